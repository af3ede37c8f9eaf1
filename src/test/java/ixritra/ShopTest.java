/*
 * Checks offers, customer records and service requests, each kept per vendor: data saved while one
 * vendor is logged in is expected to stay out of the other vendor's own-list reads. Setup gives
 * Asha one offer and Ravi two, and ends logged in as Ravi. Tests pass values through g and read
 * results back from its lists.
 */
package ixritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Offers, customers and service requests of Ravi Stores (901) and Asha Mart (902).
class ShopTest extends IxriTraTestBase
{

    @BeforeEach
    void twoVendors() throws Exception
    {
        register("Ravi Stores", "Ravi", "901");
        register("Asha Mart", "Asha", "902");
        login("902");
        offer("Diwali", "500", "10");
        login("901");
        offer("Monsoon", "300", "5");
        offer("Winter", "200", "15");
    }

    void offer(String name, String cost, String discount) throws Exception
    {
        g.offer_cur = name;
        g.offer_cost_cur = cost;
        g.offer_discount_cur = discount;
        assertTrue(ixri.offerdetails());
    }

    /**
     * load_offers returns only Ravi's two offers, while load_all_offers returns all three in the
     * order they were saved.
     */
    @Test
    void offersOfMineAndOfAll() throws Exception
    {
        g.ids_only = true;
        assertTrue(ixri.load_offers());
        assertEquals(2, g.offerid_lst.size());
        g.ids_only = false;
        assertTrue(ixri.load_offers());
        assertEquals(List.of("Monsoon", "Winter"), g.offers_lst);
        assertEquals(List.of("300", "200"), g.offercost_lst);
        assertEquals(List.of("5", "15"), g.offersdiscount_lst);
        g.ids_only = true;
        assertTrue(ixri.load_all_offers());
        g.ids_only = false;
        assertTrue(ixri.load_all_offers());
        assertEquals(List.of("Diwali", "Monsoon", "Winter"), g.offers_lst);
        assertEquals(List.of("10", "5", "15"), g.offersdiscount_lst);
    }

    @Test
    void customersAreKeptAndFoundByContact() throws Exception
    {
        login("902");
        g.sms_customer_name = "Anil";
        // Asha's customer has the same contact, 985M, as Ravi's Meena, so the lookup below checks
        // that getcontact finds only the logged-in vendor's customer.
        g.sms_customer_contact = "985M";
        assertTrue(ixri.insert_customer_details_smscustomertbl());
        login("901");
        for (String name : List.of("Meena", "Kiran"))
        {
            g.sms_customer_name = name;
            // Each contact is 98, then the length of the name, then its first letter: Meena gives
            // 985M and Kiran 985K.
            g.sms_customer_contact = "98" + name.length() + name.charAt(0);
            g.sms_customer_add = name + " street";
            assertTrue(ixri.insert_customer_details_smscustomertbl());
        }
        g.sms_customer_contact = "985M";
        assertTrue(ixri.getcontact());
        assertEquals("Meena", g.sms_customer_name);
        assertEquals("Meena street", g.sms_customer_add);
        g.ids_only = true;
        assertTrue(ixri.sms_customers());
        assertEquals(2, g.smsid_lst.size());
        // getcontact also left Meena's id in smsid_cur, and Meena was saved first.
        assertEquals(g.smsid_cur, g.smsid_lst.get(0));
        g.ids_only = false;
        assertTrue(ixri.sms_customers());
        assertEquals(List.of("Meena", "Kiran"), g.sms_lst);
        assertEquals(List.of("985M", "985K"), g.sms2_lst);
        assertEquals(List.of("Meena street", "Kiran street"), g.sms3_lst);
    }

    @Test
    void serviceRequestsFromBuyerToVendor() throws Exception
    {
        login("902");
        String asha = g.invt_usrid;
        String ashaFirm = g.orgid;
        // Service items are added under invusrid_cur, which is Asha's inventory user here.
        g.invusrid_cur = asha;
        for (String service : List.of("Repair", "Owner's Install"))
        {
            g.service_itemname = service;
            ixri.add_into_servicetbl();
        }
        ixri.get_service_items();
        assertEquals(List.of("Repair", "Owner's Install"), g.service_itemname_lst);

        login("901");
        g.org_name = "Ravi Stores";
        g.inventory_firm_id = ashaFirm;
        g.invorgname_cur = "Asha Mart";
        g.to_inv_userid = asha;
        for (int i = 0; i < 2; i++)
        {
            g.service_itemname = g.service_itemname_lst.get(i).toString();
            // The first service costs 100 and the second 200.
            g.service_itemcost = 100 * (i + 1) + "";
            ixri.insert_sr_into_tservicerqsttbl();
        }
        g.service_status = "0";
        ixri.get_service_item_details();
        assertEquals(List.of("Repair", "Owner's Install"), g.servitem_lst);
        assertEquals(List.of("100", "200"), g.servitem_cost_lst);
        assertEquals(List.of("Asha Mart", "Asha Mart"), g.toorgname_list);
        // The update targets servid_cur, the second request. With rstatus set, it writes
        // ordr_status as the request status, which service_status filters on. With sstatus set, it
        // writes status, which is read back in servitem_sstatus_lst.
        g.servid_cur = g.service_id_lst.get(1).toString();
        g.rstatus = true;
        g.ordr_status = "1";
        ixri.update_Service_status_ito_tservicerqsttlb();
        g.rstatus = false;
        g.sstatus = true;
        g.status = "done";
        ixri.update_Service_status_ito_tservicerqsttlb();
        // Now status 0 lists only Repair, and status 1 lists Owner's Install with its service
        // status done.
        ixri.get_service_item_details();
        assertEquals(List.of("Repair"), g.servitem_lst);
        g.service_status = "1";
        ixri.get_service_item_details();
        assertEquals(List.of("Owner's Install"), g.servitem_lst);
        assertEquals(List.of("done"), g.servitem_sstatus_lst);
    }
}
