/*
 * Checks that consuming stock lowers an item's quantity and shows up in the expense report,
 * today's report, the per-item totals and the borrow reports. Setup registers and logs in one
 * vendor, stocks 10 rice and 8 oil, and consumes 3 and 2 of them, so every test starts from
 * quantities 7 and 6. Values go in and results come out through the globals object g, not through
 * arguments or return values.
 */
package ixritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConsumptionTest extends IxriTraTestBase
{

    String rice;
    String oil;

    @BeforeEach
    void vendorConsumesTwoItems() throws Exception
    {
        register("Ravi Stores", "Ravi", "901");
        login("901");
        rice = stock("Rice", "1", "Tilda", "10", "50");
        oil = stock("Oil", "2", "Dhara", "8", "90");
        consume(rice, "Rice", "3", "26/12/16");
        consume(oil, "Oil", "2", "26/12/17");
    }

    /**
     * Fills the globals the consumption screen would fill, with cost as the count followed by a
     * zero (3 becomes 30), lowers the stock, then records the consumption. todays_reports is
     * cleared first because, when it is set, the same call reads today's consumptions instead, as
     * the test below uses it.
     */
    void consume(String vnitemid, String name, String count, String date) throws Exception
    {
        g.vnitemid_cur = vnitemid;
        g.items_name = name;
        g.deducted_qnty_cur = count;
        g.cost_cur = count + "0";
        g.date = date;
        g.remark_cur = "for " + name;
        assertTrue(ixri.update_decrement_item_count());
        g.todays_reports = false;
        ixri.insert_decremented_count();
    }

    @Test
    void consumptionTakesStockAndIsReported() throws Exception
    {
        assertEquals(List.of("7", "6"), quantities());
        assertTrue(ixri.get_all_stock_expense_details());
        assertEquals(List.of("Rice", "Oil"), g.items_names_lst);
        assertEquals(List.of("3", "2"), g.decrementedC);
        assertEquals(List.of("30", "20"), g.cost_lst);
        assertEquals(List.of("for Rice", "for Oil"), g.decrementer_remark_list);
        // With todays_reports set and the date 26/12/17, the call lists only that day's
        // consumption, which is the oil.
        g.todays_reports = true;
        g.date = "26/12/17";
        assertTrue(ixri.insert_decremented_count());
        assertEquals(List.of("Oil"), g.items_names_lst);
        // Marks 1 of the only rice consumption so far as returned; the expected rice total of 6
        // below is 3 + 4 consumed, less that 1.
        ixri.non_select("update trueguide.tinvdecremented set returnedquantity=1 where vnitemid=" + rice);
        consume(rice, "Rice", "4", "26/12/17");
        ixri.get_decremented_count();
        Map<Object, Object> spent = new HashMap<>();
        for (int i = 0; i < g.temp_vnitemid_lst.size(); i++)
        {
            spent.put(g.temp_vnitemid_lst.get(i), g.sum_spent_lst.get(i));
        }
        assertEquals(Map.of(rice, "6", oil, "2"), spent);
        // Writes one stock-expense row per item; the count of distinct vnitemids then expects both
        // items to be present.
        for (String item : List.of(rice, oil))
        {
            g.vnitemid_cur = item;
            assertTrue(ixri.insert_stock_expense_details_into_tinvstockexptbl());
        }
        assertEquals("2", ixri.non_select("select count(distinct vnitemid) from trueguide.tinvstockexptbl"));
    }

    @Test
    void borrowedItemsAreReturnedInParts() throws Exception
    {
        assertTrue(ixri.get_all_borrow_order_details());
        assertEquals(List.of("Rice", "Oil"), g.items_names_lst);
        assertEquals(List.of(rice, oil), g.items_vnitemid_lst);
        // sr_list holds the borrow ids in the same order as the names, so index 0 is the rice
        // borrow.
        String riceBorrow = g.sr_list.get(0).toString();
        g.sr_cur = riceBorrow;
        g.vnitemid_cur = rice;
        g.unit_cur = "kg";
        // Returns the rice in two parts, 1 then 2; only the second part sets returned to 1, which
        // is why rice later drops out of the open borrow list while oil stays.
        for (String qty : List.of("1", "2"))
        {
            g.return_qnty_cur = qty;
            g.returned_cur = qty.equals("2") ? "1" : "0";
            g.remark_cur = "part " + qty;
            assertTrue(ixri.insert_borrow_summary());
            assertTrue(ixri.update_return_status());
        }
        assertTrue(ixri.get_borrow_order_transaction_details());
        assertEquals(List.of(rice, rice), g.vnitemid_lst);
        assertEquals(List.of("1", "2"), g.returnedquantity_lst);
        assertEquals(List.of("part 1", "part 2"), g.return_remark_lst);
        assertTrue(ixri.get_all_borrow_order_details());
        assertEquals(List.of("Oil"), g.items_names_lst);
        // Returns are expected to leave the stock alone: rice is still 10 - 3 = 7.
        assertTrue(ixri.get_curitem_quantity_tinvitemtbl());
        assertEquals("7", g.borrow_item_quantity);
        g.ids_only = false;
        // The full report keeps closed borrows and sums their parts, so rice shows returned 1 and
        // a returned quantity of 1 + 2 = 3.
        assertTrue(ixri.get_all_borrow_details_report());
        assertEquals(List.of("Rice", "Oil"), g.items_names_lst);
        assertEquals(List.of("1", "0"), g.returned_lst);
        assertEquals(List.of("3", "0"), g.returnedquantity_lst);
        assertEquals(riceBorrow, g.sr_list.get(0));
    }
}
