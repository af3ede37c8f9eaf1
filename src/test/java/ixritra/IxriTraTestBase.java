package ixritra;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

// Each test starts on an empty schema, with an IxriTra joined to one shared connection.
abstract class IxriTraTestBase
{

    static IxriTra base;
    IxriTra ixri;
    TGInventoryGlobal g;

    static void dropSchema()
    {
        if (base == null)
        {
            base = new IxriTra();
        }
        base.non_select("drop schema trueguide cascade");
    }

    @BeforeEach
    void fresh() throws IOException
    {
        dropSchema();
        base.dblib.CreateAcademicSchema();
        ixri = new IxriTra(base);
        g = ixri.glbObj;
        ixri.Set_Inventory_ModuleIDAndRoleID();
    }

    // Registers a firm and its vendor, as the registration screen does; returns the user's id.
    String register(String firm, String name, String mobno) throws IOException
    {
        g.firm_name_curr = firm;
        g.firm_addrs_curr = firm + " road";
        g.firm_reg_no_cur = "R-" + firm;
        g.firm_gstno_curr = "G-" + firm;
        g.firm_type_curr = "retail";
        g.firm_status_curr = "1";
        assertTrue(ixri.insert_firm_details());
        g.firm_orgid_curr = ixri.dblib.autoIncr;
        g.vendor_username_cur = name;
        g.mobno = mobno;
        g.password = "pw" + mobno;
        g.status = "1";
        assertTrue(ixri.insert_vendor());
        g.invt_verticle = "non_academic";
        g.invt_prev = "1";
        assertTrue(ixri.insert_vendor_details());
        return g.userid_autoinc;
    }

    // Logs in as the vendor of mobno, in its first organisation.
    void login(String mobno) throws IOException
    {
        ixri.loginobj.mobno = mobno;
        ixri.handleLogin_select_user_id();
        assertTrue(ixri.handle_Login_select_inventory_usrid_orgid());
        g.temp_usrid = g.invt_usrid_lst.get(0).toString();
        g.temp_orgid = g.invt_orgid_lst.get(0).toString();
        ixri.initialise_loggedin_detials();
    }

    // Adds a stock item of the logged-in vendor, as the stock screen does; returns its vnitemid.
    String stock(String name, String chapter, String brand, String qty, String mrp) throws IOException
    {
        g.item_equals = false;
        g.items_name = name;
        g.chapter_ids_cur = chapter;
        g.hsn_cur = "HSN-" + name;
        g.gst_cur = "18";
        g.add_item_quantity_cur = qty;
        g.add_get_brandname_cur = brand;
        g.item_mrp_cur = mrp;
        g.items_unit_description = "box";
        ixri.insert_Stock_items_into_tinvitemtbl();
        return g.vnitemid_postdb;
    }

    // The quantities of the logged-in vendor's stock items, read as the stock screen reads them.
    List<String> quantities() throws IOException
    {
        g.ids_only = true;
        assertTrue(ixri.get_all_items_from_tinvitemtbl());
        g.ids_only = false;
        assertTrue(ixri.get_all_items_from_tinvitemtbl());
        return g.quantity_lst;
    }
}
