/*
 * Runs the catalogue library calls against one registered, logged-in vendor. The tests cover
 * chapters and their items, headings and subheadings under chapters, the item master beside
 * per-vendor brand stock, and browsing stock by category. Each test sets the fields a call reads,
 * calls it, then checks the lists it fills; ids_only and get_brandname switch the same calls
 * between their variants. Raw insert and update statements set up category rows and columns that
 * the tested calls only read.
 */
package ixritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CatalogueTest extends IxriTraTestBase
{

    @BeforeEach
    void vendor() throws Exception
    {
        // Registration and login use the same mobile number, so every test starts logged in as
        // that vendor.
        register("Ravi Stores", "Ravi", "901");
        login("901");
    }

    @Test
    void chaptersAndTheItemsTheyHold() throws Exception
    {
        g.chapter_name_lst = new ArrayList<>(List.of("Grains", "Oils"));
        assertTrue(ixri.insert_chapter_details());
        ixri.get_chapter_code_from_pchaptertbl();
        assertEquals(List.of("Grains", "Oils"), g.chapter_name_lst);
        g.chapter_name = "Oils";
        assertTrue(ixri.get_chapterid_from_chapname());
        // Oils was inserted second, so its id is the second entry of the chapter id list.
        assertEquals(g.chapter_id_lst.get(1), g.ch_id);
        stock("Rice", g.chapter_id_lst.get(0).toString(), "A", "5", "50");
        stock("Palm oil", g.ch_id, "B", "5", "90");
        stock("Mustard oil", g.ch_id, "C", "5", "120");
        // Expects 2, the oil items stocked under ch_id, which still holds the Oils id; rice sits
        // in the other chapter.
        assertEquals("2", ixri.get_items_binded_count_inbtitemtbl());
        g.chapter_name = "Spices";
        // No chapter is named Spices, so the lookup reports false.
        assertFalse(ixri.get_chapterid_from_chapname());
    }

    @Test
    void headingsAndSubheadingsOfAChapter() throws Exception
    {
        g.ch_id = ixri.non_select("insert into trueguide.pchaptertbl(chaptername) values('Oils') returning chapterid");
        for (String h : List.of("Edible", "Industrial"))
        {
            g.heading_name = h;
            g.heading_code = h.substring(0, 2);
            assertTrue(ixri.insert_heading_details());
        }
        // ids_only switches the same call between heading ids and heading names with codes.
        g.ids_only = true;
        assertTrue(ixri.get_heading_name_from_chapid());
        assertEquals(2, g.heading_id_lst.size());
        g.ids_only = false;
        assertTrue(ixri.get_heading_name_from_chapid());
        assertEquals(List.of("Edible", "Industrial"), g.head_name_lst);
        assertEquals(List.of("Ed", "In"), g.head_code_lst);
        String oils = g.ch_id;
        g.ch_id = ixri.non_select("insert into trueguide.pchaptertbl(chaptername) values('Paints') returning chapterid");
        assertTrue(ixri.insert_heading_details());
        // Right after the insert, the generated id is the Paints heading, named Industrial because
        // heading_name still holds the loop's last value.
        String paints = ixri.dblib.autoIncr;
        // Lookup by name plus ch_id finds the Paints heading even though Oils also has a heading
        // named Industrial.
        assertTrue(ixri.get_headingid_from_headingname());
        assertEquals(paints, g.heading_id);
        g.ch_id = oils;
        g.heading_name = "Industrial";
        assertTrue(ixri.get_headingid_from_headingname());
        // Back under Oils, the same name resolves to the second heading id listed there.
        assertEquals(g.heading_id_lst.get(1), g.heading_id);
        for (String sh : List.of("Lubricant", "Solvent"))
        {
            g.subheading_name = sh;
            g.subheading_code = sh.substring(0, 3);
            assertTrue(ixri.insert_subheading_details());
        }
        g.ids_only = true;
        assertTrue(ixri.get_subheading_name_from_headingid());
        g.ids_only = false;
        assertTrue(ixri.get_subheading_name_from_headingid());
        assertEquals(List.of("Lubricant", "Solvent"), g.subhead_name_lst);
        assertEquals(List.of("Lub", "Sol"), g.subheading_code_lst);
    }

    @Test
    void itemMasterAndBrandsInStock() throws Exception
    {
        for (String item : List.of("Rice", "Wheat"))
        {
            g.items_name = item;
            g.chapter_ids_cur = "3";
            g.hsn_cur = "H" + item;
            // The gst value is the name's length, giving 4 for Rice and 5 for Wheat.
            g.gst_cur = item.length() + "";
            assertTrue(ixri.insert_item_name_itemtbl());
        }
        g.get_brandname = false;
        assertTrue(ixri.get_all_item_id_from_pitemtable());
        assertEquals(List.of("Rice", "Wheat"), g.item_names_lst);
        assertEquals(List.of("HRice", "HWheat"), g.hsn_lst);
        assertEquals(List.of("4", "5"), g.gst_lst);
        stock("Rice", "3", "Tilda", "4", "60");
        stock("Rice", "3", "Kohinoor", "7", "80");
        stock("Wheat", "3", "Aashirvaad", "9", "40");
        g.get_brandname = true;
        g.items_name = "Rice";
        assertTrue(ixri.get_all_item_id_from_pitemtable());
        // Only this vendor's Rice stock rows come back, in vnitemid order; the Wheat brand is
        // excluded.
        assertEquals(List.of("Tilda", "Kohinoor"), g.add_get_brandname);
        assertEquals(List.of("4", "7"), g.add_item_quantity);
        assertEquals(List.of("60", "80"), g.add_item_cost);
    }

    @Test
    void browsesStockByCategory() throws Exception
    {
        String oils = ixri.non_select("insert into trueguide.pchaptertbl(chaptername) values('Oils') returning chapterid");
        String grains = ixri.non_select("insert into trueguide.pchaptertbl(chaptername) values('Grains') returning chapterid");
        String edible = ixri.non_select("insert into trueguide.pheadingtbl(headingname) values('Edible') returning headingid");
        String cereal = ixri.non_select("insert into trueguide.pheadingtbl(headingname) values('Cereal') returning headingid");
        String palm = ixri.non_select("insert into trueguide.psubheadingtbl(subheadingname) values('Palm') returning subheadingid");
        String paddy = ixri.non_select("insert into trueguide.psubheadingtbl(subheadingname) values('Paddy') returning subheadingid");
        String a = stock("Palm oil", oils, "A", "5", "90");
        String b = stock("Rice", grains, "B", "8", "50");
        // Categories are assigned straight in the table. Only item a gets itemsperunit, which is
        // why the entry expected for item b is empty.
        ixri.non_select("update trueguide.tinvitemtbl set headingid=" + edible + ",subheadingid=" + palm + ",itemsperunit='6' where vnitemid=" + a);
        ixri.non_select("update trueguide.tinvitemtbl set headingid=" + cereal + ",subheadingid=" + paddy + " where vnitemid=" + b);
        assertTrue(ixri.get_chapterid_from_tinvitemtbl());
        assertTrue(ixri.get_chaptname_from_chaptid());
        // Names follow chapter id order, with Oils ahead of Grains because Oils was inserted
        // first.
        assertEquals(List.of("Oils", "Grains"), g.chaptname_lst);
        assertTrue(ixri.get_headingid_from_tinvitemtbl());
        assertTrue(ixri.get_headingname_from_headingid());
        assertEquals(List.of("Edible", "Cereal"), g.headingname_lst);
        assertTrue(ixri.get_subheadingid_from_tinvitemtbl());
        assertTrue(ixri.get_subheadingname_from_subheadingid());
        assertEquals(List.of("Palm", "Paddy"), g.subheadingname_lst);
        assertTrue(ixri.get_itemid_from_tinvitemtbl());
        assertTrue(ixri.get_itemname_from_itemid());
        assertEquals(List.of("Palm oil", "Rice"), g.itemname_lst);
        assertEquals(List.of("A", "B"), g.item_brand_lst);
        assertEquals(List.of("5", "8"), g.item_qnty_lst);
        assertEquals(List.of(oils, grains), g.item_chid_lst);
        assertEquals(List.of(palm, paddy), g.item_subheadid_lst);
        assertEquals(List.of("6", ""), g.items_perunit_lst);
    }
}
