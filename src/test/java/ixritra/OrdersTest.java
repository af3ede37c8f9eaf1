/*
 * Checks purchase orders between two vendors: placing them, reading them from the buyer's side and
 * the vendor's side, accepting one, moving the ordered stock, and reporting sales and purchases.
 * Setup stocks the vendor Asha Mart with 10 sugar and 20 salt, gives Ravi Stores its own 3 sugar,
 * and places two orders from Ravi to Asha: Monthly for 4 sugar and 5 salt, and Urgent for 2 salt.
 * Reads run twice, first with ids_only set and then without. Which vendor is logged in decides
 * whose rows each read returns.
 */
package ixritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Ravi Stores (901) orders from Asha Mart (902).
class OrdersTest extends IxriTraTestBase
{

    /**
     * Asha's inventory user id and firm id are kept from her login, because later logins overwrite
     * g.
     */
    String asha;
    String ashaFirm;
    String sugar;
    String salt;
    String first;
    String second;

    @BeforeEach
    void twoOrders() throws Exception
    {
        register("Ravi Stores", "Ravi", "901");
        register("Asha Mart", "Asha", "902");
        login("902");
        asha = g.invt_usrid;
        ashaFirm = g.orgid;
        sugar = stock("Sugar", "1", "Madhur", "10", "40");
        salt = stock("Cook's Salt", "2", "Tata", "20", "20");
        login("901");
        stock("Sugar", "1", "Madhur", "3", "40");
        first = order("Monthly", List.of(sugar, salt), List.of("4", "5"));
        second = order("Urgent", List.of(salt), List.of("2"));
    }

    /**
     * Writes the order header, reads its id back and checks it against the id the insert
     * generated, then copies the vendor's item details into the pitem lists and writes one order
     * item per entry.
     */
    String order(String descr, List<String> items, List<String> qtys) throws Exception
    {
        g.org_name = "Ravi Stores";
        g.inventory_firm_id = ashaFirm;
        g.invorgname_cur = "Asha Mart";
        g.to_inv_userid = asha;
        g.order_descr_cur = descr;
        assertTrue(ixri.insert_purchase_order_details_into_tinvordertbl());
        assertTrue(ixri.get_order_id_from_ttinvordertbl());
        assertEquals(ixri.dblib.autoIncr, g.orderid_cur);
        // items and qtys are matched by index, so the two lists must be the same length.
        g.pitem_vnitemid_list = items;
        assertTrue(ixri.get_selected_items_from_tinvitemtbl());
        g.pitem_name_list = g.items_names_lst;
        g.pitem_brandname_list = g.brandname_lst;
        g.pitem_chapterid_list = g.items_chid_lst;
        g.pitem_hsn_list = g.items_hsn_lst;
        g.pitem_gst_list = g.items_gst_lst;
        g.pitem_cost_list = g.mrp_lst;
        g.pitem_total_item_cost_list = g.mrp_lst;
        g.pitem_quantity_list = qtys;
        // The unit description list is filled with item names, which is why the buyer later reads
        // the names back as orditem_descr_list.
        g.pitem_unitdescr_cur_list = g.items_names_lst;
        assertTrue(ixri.insert_purchase_order_item_details_into_tinvorderitemtbl());
        return g.orderid_cur;
    }

    /**
     * The vendor reader takes ordrid_cur and fills the ordritem lists, while the buyer reader
     * takes orderid_cur and fills the orditem lists.
     */
    void vendorReadsOrderItems(String ordid) throws Exception
    {
        g.ordrid_cur = ordid;
        g.ids_only = true;
        assertTrue(ixri.get_all_purchase_order_item_details_for_vendor());
        g.ids_only = false;
        assertTrue(ixri.get_all_purchase_order_item_details_for_vendor());
    }

    void buyerReadsOrderItems(String ordid) throws Exception
    {
        g.orderid_cur = ordid;
        g.ids_only = true;
        assertTrue(ixri.get_all_purchase_order_item_details_for_particular_po());
        g.ids_only = false;
        assertTrue(ixri.get_all_purchase_order_item_details_for_particular_po());
    }

    @Test
    void buyerReadsTheOrdersItPlaced() throws Exception
    {
        g.ids_only = true;
        assertTrue(ixri.get_all_purchase_order_details());
        assertEquals(List.of(first, second), g.orderid_lst);
        g.ids_only = false;
        assertTrue(ixri.get_all_purchase_order_details());
        assertEquals(List.of("Monthly", "Urgent"), g.orddescr_list);
        assertEquals(List.of("Asha Mart", "Asha Mart"), g.toorgname_list);
        assertEquals(List.of(asha, asha), g.toinvusrid_list);
        assertEquals(List.of("Ravi Stores", "Ravi Stores"), g.fromorgname_list);
        // Neither order has been put into stock yet, so both flags read 0.
        assertEquals(List.of("0", "0"), g.refl_tostock_list);
        buyerReadsOrderItems(first);
        assertEquals(List.of("Sugar", "Cook's Salt"), g.orditem_name_lst);
        assertEquals(List.of(sugar, salt), g.vnitemid_lst);
        assertEquals(List.of("4", "5"), g.orditem_qty_lst);
        assertEquals(List.of("40", "20"), g.orditem_unitcost_lst);
        assertEquals(List.of("Sugar", "Cook's Salt"), g.orditem_descr_list);
        assertEquals(List.of("1", "2"), g.orditem_chid_list);
    }

    @Test
    void vendorReadsAndAnswersOrdersSentToIt() throws Exception
    {
        login("902");
        g.ids_only = true;
        assertTrue(ixri.get_all_purchase_order_details_for_Vendor());
        assertEquals(List.of(first, second), g.ordrid_lst);
        g.ids_only = false;
        assertTrue(ixri.get_all_purchase_order_details_for_Vendor());
        assertEquals(List.of("Ravi Stores", "Ravi Stores"), g.fromorgname_list);
        assertEquals(List.of("Monthly", "Urgent"), g.ordrdescr_list);
        assertEquals(List.of(asha, asha), g.toinvusrid_list);
        vendorReadsOrderItems(first);
        assertEquals(List.of("Sugar", "Cook's Salt"), g.ordritem_name_lst);
        assertEquals(List.of("Madhur", "Tata"), g.ordritem_brand_lst);
        assertEquals(List.of("4", "5"), g.ordritem_qty_lst);
        // Only the second order is accepted; the first keeps its status of 0.
        g.ordrid_cur = second;
        g.ordr_status = "accepted";
        assertTrue(ixri.update_Purchase_order_status_for_vendor());
        assertEquals("accepted", ixri.non_select("select status from trueguide.tinvordertbl where ordid=" + second));
        assertEquals("0", ixri.non_select("select status from trueguide.tinvordertbl where ordid=" + first));
    }

    @Test
    void ordersMoveStockFromVendorToBuyer() throws Exception
    {
        login("902");
        vendorReadsOrderItems(first);
        // As a sale, the order is expected to take the ordered amounts from the vendor's stock:
        // sugar 10 - 4 = 6, salt 20 - 5 = 15.
        g.from_feature = "Sales";
        assertTrue(ixri.get_quantity_from_itemid_in_stock());
        assertEquals(List.of("6", "15"), quantities());

        login("901");
        buyerReadsOrderItems(first);
        // As a purchase, the order adds to the buyer's stock: Ravi's sugar becomes 3 + 4 = 7, and
        // salt, which Ravi did not stock, appears as a new item of 5.
        g.from_feature = "Purchase";
        assertTrue(ixri.get_quantity_from_itemid_in_stock());
        assertEquals(List.of("7", "5"), quantities());
        assertEquals(List.of("Sugar", "Cook's Salt"), g.items_names_lst);
        // Flags the order in orderid_cur, which buyerReadsOrderItems left as the first order.
        // orderid_lst is then set by hand, so the detail pass reads both orders without an id
        // pass.
        assertTrue(ixri.update_reflect_to_stock_status());
        g.ids_only = false;
        g.orderid_lst = List.of(first, second);
        assertTrue(ixri.get_all_purchase_order_details());
        assertEquals(List.of("1", "0"), g.refl_tostock_list);
    }

    @Test
    void newStockArrivalsAreReported() throws Exception
    {
        for (String item : List.of("Tea", "Coffee"))
        {
            g.items_name = item;
            g.add_get_brandname_cur = item + " Co";
            // The quantity is the length of the name, so Tea gets 3 and Coffee 6, as asserted
            // below.
            g.add_item_quantity_cur = item.length() + "";
            g.date = "26/12/17";
            ixri.insert_Stock_items_into_tinvnewstock();
        }
        ixri.new_stock_reorts();
        assertEquals(List.of("Tea", "Coffee"), g.items_names_lst);
        assertEquals(List.of("Tea Co", "Coffee Co"), g.brandname_lst);
        assertEquals(List.of("3", "6"), g.decrementedC);
        assertEquals(List.of("26/12/17", "26/12/17"), g.ddate);
    }

    @Test
    void salesAndPurchaseReports() throws Exception
    {
        // The purchase report has one row per order item, three across both orders, each with its
        // order id. The sales report, read as Asha, has one row per order.
        ixri.purchase_reports_overall();
        assertEquals(List.of("Sugar", "Cook's Salt", "Cook's Salt"), g.orditem_name_lst);
        assertEquals(List.of("4", "5", "2"), g.orditem_qty_lst);
        assertEquals(List.of(first, first, second), g.orderid_lst);
        login("902");
        ixri.sales_reports_overall();
        assertEquals(List.of("Monthly", "Urgent"), g.orddescr_list);
        assertEquals(List.of("Asha Mart", "Asha Mart"), g.toorgname_list);
        assertEquals(List.of(ashaFirm, ashaFirm), g.toorgid_list);
    }
}
