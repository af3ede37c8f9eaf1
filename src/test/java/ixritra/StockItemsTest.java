/*
 * Checks how stock items are added, updated, deleted, searched and loaded, along with their
 * purchase detail rows. Setup logs in one vendor holding 4 rice and 3 oil. The details helper
 * writes a purchase row named item plus the item's id, with a supplier named after the inward
 * number. Reads of ids and of details run as two passes, switched by ids_only.
 */
package ixritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StockItemsTest extends IxriTraTestBase
{

    String rice;
    String oil;

    @BeforeEach
    void vendorWithTwoItems() throws Exception
    {
        register("Ravi Stores", "Ravi", "901");
        login("901");
        rice = stock("Rice", "1", "Tilda", "4", "50");
        oil = stock("Oil", "2", "Dhara", "3", "90");
    }

    /**
     * Writes a purchase detail row for vnitemid. Its name is derived from the id, so reads of
     * detail names return item plus the id rather than the stock name.
     */
    void details(String vnitemid, String inward) throws Exception
    {
        g.vnitemid_postdb = vnitemid;
        g.items_name = "item" + vnitemid;
        g.inward_no = inward;
        g.suppliername = "Supplier " + inward;
        g.transaction_mode = "cash";
        assertTrue(ixri.insert_into_tinvitemdetailstbl());
    }

    @Test
    void addsReadsAndUpdatesStockItems() throws Exception
    {
        // With item_equals set, the insert works on the existing item in vnitemid_cur. Rice's
        // quantity is expected to become the 12 in add_item_quantity_int, not 4 + 12, and its
        // price 55, with no new id made.
        g.item_equals = true;
        g.vnitemid_cur = rice;
        g.add_item_quantity_int = 12;
        g.item_mrp_cur = "55";
        ixri.insert_Stock_items_into_tinvitemtbl();
        assertEquals(rice, g.vnitemid_postdb);
        g.ids_only = true;
        assertTrue(ixri.get_item_name_from_itemtbl());
        assertEquals(List.of(rice, oil), g.vnitemid_lst);
        g.ids_only = false;
        assertTrue(ixri.get_item_name_from_itemtbl());
        assertEquals(List.of("Rice", "Oil"), g.item_name_lst);
        assertEquals(List.of("12", "3"), g.quantity_lst);
        assertEquals(List.of("55", "90"), g.mrp_lst);
        assertEquals(List.of("Tilda", "Dhara"), g.brandname_lst);
        assertEquals(List.of(g.invt_usrid, g.invt_usrid), g.item_invusrid_lst);
        quantities();
        assertEquals(List.of("Rice", "Oil"), g.items_names_lst);

        // stock_expense takes 2 off rice (12 - 2 = 10); stock_build then adds 5 to oil (3 + 5 = 8)
        // and sets its price to 95.
        g.vnitemid_cur = rice;
        g.stock_expense = true;
        g.deducted_qnty_cur = "2";
        assertTrue(ixri.update_Stock_Item_Details());
        g.stock_expense = false;
        g.stock_build = true;
        g.vnitemid_cur = oil;
        g.add_item_quantity_cur = "5";
        g.item_mrp_cur = "95";
        assertTrue(ixri.update_Stock_Item_Details());
        // The HSN update goes to oil, which is still in vnitemid_cur.
        g.hsn_cur = "1509";
        assertTrue(ixri.update_hsn_into_tinvitemtbl());
        assertEquals(List.of("10", "8"), quantities());
        assertEquals(List.of("HSN-Rice", "1509"), g.items_hsn_lst);
        assertEquals(List.of("55", "95"), g.mrp_lst);

        // Selected items come back in the order of the list given, not in id order.
        g.pitem_vnitemid_list = List.of(oil, rice);
        assertTrue(ixri.get_selected_items_from_tinvitemtbl());
        assertEquals(List.of("Oil", "Rice"), g.items_names_lst);
        assertEquals(List.of("8", "10"), g.quantity_lst);
        assertEquals(List.of(oil, rice), g.vnitemid_lst);
    }

    @Test
    void storesTypedQuotesAndLeavesNoIdAfterAFailedInsert() throws Exception
    {
        // Both the name and the brand contain a single quote, which has to survive the write and
        // the read.
        stock("Kid's Dal", "1", "Ram's", "2", "70");
        quantities();
        assertEquals(List.of("Rice", "Oil", "Kid's Dal"), g.items_names_lst);
        assertEquals("Ram's", g.brandname_lst.get(2));
        // With an empty quantity the insert is expected to fail: vnitemid_postdb ends up empty and
        // the item count stays at 3.
        g.add_item_quantity_cur = "";
        ixri.insert_Stock_items_into_tinvitemtbl();
        assertEquals("", g.vnitemid_postdb);
        assertEquals(3, quantities().size());
    }

    @Test
    void deletesAnItemOrItsPurchaseDetails() throws Exception
    {
        details(rice, "IN1");
        details(oil, "IN2");
        g.items_vnitemid_cur = rice;
        // With delete_item false, only the item's purchase detail rows are removed, leaving oil's.
        // With it true, the item itself is removed, so only oil remains in stock.
        g.delete_item = false;
        ixri.delete_item();
        g.ids_only = true;
        assertTrue(ixri.get_all_items_from_tinvitemdetailstbl());
        assertEquals(List.of(oil), g.vnitemid_lst);
        g.delete_item = true;
        ixri.delete_item();
        ixri.update_additional_item_details("update trueguide.tinvitemtbl set qnty=7 where vnitemid=" + oil);
        assertEquals(List.of("7"), quantities());
        assertEquals(List.of("Oil"), g.items_names_lst);
    }

    @Test
    void loadsStockPageByPage() throws Exception
    {
        // Chapter id for the bulk rows, reused below as the category filter.
        String grains = "7";
        ixri.non_select("insert into trueguide.tinvitemtbl(itemname,chapterid,qnty,invusrid,orgid) select 'Bulk '||n," + grains + ",n,"
                + g.invt_usrid + "," + g.orgid + " from generate_series(1,301) n");
        // A row with invusrid -1 is left out of the vendor's load, which gives 2 + 301 = 303 rows,
        // and it is the only row loaded when own_inv is set.
        ixri.non_select("insert into trueguide.tinvitemtbl(itemname,qnty,invusrid,orgid) values('Shop rice',1,-1," + g.orgid + ")");
        g.own_inv = false;
        ixri.generic_for_load_select("Load_Stock_items");
        assertEquals(303, g.items_vnitemid_lst.size());
        // Rows come back in insertion order: the two setup items, then Bulk 1 through Bulk 301,
        // which sits at index 302.
        assertEquals(List.of("Rice", "Oil", "Bulk 1"), g.items_names_lst.subList(0, 3));
        assertEquals("Bulk 301", g.items_names_lst.get(302));
        g.ch_id = grains;
        ixri.generic_for_load_select("Load_Items_by_cat");
        assertEquals(301, g.items_names_lst.size());
        ixri.non_select("insert into trueguide.tinvitemdetailstbl(vnitemid,inwardno,invusrid) select vnitemid,'IN'||vnitemid,invusrid"
                + " from trueguide.tinvitemtbl where chapterid=" + grains);
        ixri.generic_for_load_select("Load_Items_details_category");
        assertEquals(301, g.inwardno_lst.size());
        assertEquals(301, g.items_names_lst.size());
        g.own_inv = true;
        ixri.generic_for_load_select("Load_Stock_items");
        assertEquals(List.of("Shop rice"), g.items_names_lst);
        // The upper-case search still matches Shop rice, and with own_inv set, Rice is not
        // returned.
        g.item_search = "RI";
        ixri.generic_for_load_select("Load_Items_by_search");
        assertEquals(List.of("Shop rice"), g.items_names_lst);
    }

    @Test
    void loadsItemsWithTheirPurchaseDetails() throws Exception
    {
        details(rice, "IN1");
        details(oil, "IN2");
        // Searching for i matches both Rice and Oil.
        g.item_search = "i";
        ixri.generic_for_load_select("Load_Items_by_search");
        assertEquals(List.of("Rice", "Oil"), g.items_names_lst);
        assertEquals(List.of("4", "3"), g.quantity_lst);
        ixri.generic_for_load_select("load_item_details");
        assertEquals(List.of("Rice", "Oil"), g.items_names_lst);
        assertEquals(List.of("IN1", "IN2"), g.inwardno_lst);
        assertEquals(List.of("Supplier IN1", "Supplier IN2"), g.suppliername_lst);
        assertEquals(List.of("cash", "cash"), g.transactionmode_lst);
        g.items_vnitemid_cur = oil;
        ixri.generic_for_load_select("load_item_purchase_details");
        assertEquals("IN2", g.inward_no);
        assertEquals("item" + oil, g.item_name);

        // get_generic_ex runs tlvStr2 and stores each column's values under its position as a
        // string, starting from 1.
        g.tlvStr2 = "select itemname,qnty from trueguide.tinvitemtbl order by vnitemid";
        ixri.get_generic_ex("");
        assertEquals(List.of("Rice", "Oil"), g.genMap.get("1"));
        assertEquals(List.of("4", "3"), g.genMap.get("2"));
    }

    @Test
    void loadsTheSelectedVendorsItems() throws Exception
    {
        register("Asha Mart", "Asha", "902");
        login("902");
        stock("Sugar", "1", "Madhur", "6", "45");
        String asha = g.invt_usrid;
        String ashaFirm = g.orgid;
        login("901");
        // The buyer reads another vendor's stock by giving that vendor's user id and firm id.
        g.to_inv_userid = asha;
        g.invt_org_cur = ashaFirm;
        ixri.generic_load_for_selected_vendor();
        assertEquals(List.of("Sugar"), g.items_names_lst);
        assertEquals(List.of("6"), g.quantity_lst);
    }

    @Test
    void purchaseDetailsOfItems() throws Exception
    {
        // Excel inserts take the chapter from chapter_ids_cur and, here, the quantity from the
        // length of the name: Salt 4, Jaggery 7.
        g.chapter_ids_cur = "4";
        for (String item : List.of("Salt", "Jaggery"))
        {
            g.items_name = item;
            g.add_item_quantity_cur = item.length() + "";
            assertTrue(ixri.items_insert_excel_into_tinvitemtbl());
        }
        details(rice, "IN1");
        details(oil, "IN2");
        // This is a second detail row for rice, yet the detail read is expected to list each item
        // once, with rice's first inward number, IN1.
        details(rice, "IN3");
        g.ids_only = true;
        assertTrue(ixri.get_all_items_from_tinvitemdetailstbl());
        assertEquals(List.of(rice, oil), g.items_vnitemid_lst);
        g.ids_only = false;
        assertTrue(ixri.get_all_items_from_tinvitemdetailstbl());
        assertEquals(List.of("IN1", "IN2"), g.inwardno_lst);
        assertEquals(List.of("Supplier IN1", "Supplier IN2"), g.suppliername_lst);
        assertEquals(List.of("item" + rice, "item" + oil), g.items_names_lst);
        // Both rows are expected to read chapter 4, the value still in chapter_ids_cur when
        // details wrote them, rather than rice's 1 or oil's 2.
        assertEquals(List.of("4", "4"), g.chapter_id_lst);
        assertEquals(List.of("4", "3", "4", "7"), quantities());
        assertEquals(List.of("Rice", "Oil", "Salt", "Jaggery"), g.items_names_lst);
    }
}
