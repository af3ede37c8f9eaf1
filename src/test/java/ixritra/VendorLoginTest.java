/*
 * Checks start-up, vendor registration, login, and the reading of vendor and firm details. Most
 * tests use the shared IxriTra from the base class. The first builds its own after dropping the
 * schema, so it can watch start-up. Login works from a mobile number set in loginobj or g, and
 * each read fills lists in g that later calls index into.
 */
package ixritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class VendorLoginTest extends IxriTraTestBase
{

    @Test
    void startUpCreatesSchemaAndRefusesUntilModuleAndRoleAreSet() throws Exception
    {
        // A fresh IxriTra built after the schema is dropped is expected to recreate it. Until
        // Set_Inventory_ModuleIDAndRoleID runs, the user lookup fails.
        dropSchema();
        IxriTra first = new IxriTra();
        first.glbObj.mobno = "900";
        assertFalse(first.get_userid_tusertbl());
        first.Set_Inventory_ModuleIDAndRoleID();
        // A bare user row is refused, so non_select gives -1; with returning, it gives the
        // returned column as a string.
        assertEquals("-1", first.non_select("insert into trueguide.tusertbl(usrname) values('nobody')"));
        assertEquals("7", first.non_select("insert into trueguide.tusertbl(usrid,usrname,mobno) values(7,'Ravi','900') returning usrid"));
        // A screen object built from the first one shares its connection and finds the user by
        // mobile number.
        IxriTra screen = new IxriTra(first);
        screen.glbObj.mobno = "900";
        assertTrue(screen.get_userid_tusertbl());
        assertEquals("7", screen.glbObj.vendor_userid_cur);
        assertEquals("Ravi", screen.glbObj.vendor_username_cur);
    }

    @Test
    void registersVendorsAndReadsTheirNames() throws Exception
    {
        String ravi = register("Ravi Stores", "Ravi", "901");
        String asha = register("Asha Mart", "Asha", "902");
        assertEquals(g.userid_autoinc, asha);
        g.mobno = "901";
        assertTrue(ixri.get_userid_tusertbl());
        assertEquals(ravi, g.vendor_userid_cur);
        // Names come back in the order of vendor_userid_lst, not in id order.
        g.vendor_userid_lst = List.of(asha, ravi);
        assertTrue(ixri.get_vendor_name_from_tusertable());
        assertEquals(List.of("Asha", "Ravi"), g.vendorname_lst);
        // Lists every firm, with its user, in registration order.
        ixri.get_userid_from_tinventoryusertbl();
        assertEquals(List.of("Ravi Stores", "Asha Mart"), g.firmname_lst);
        assertEquals(List.of(ravi, asha), g.user_id_lst);
    }

    @Test
    void logsInAndReadsBothVerticles() throws Exception
    {
        String usrid = register("Ravi Stores", "Ravi", "901");
        String firm = g.firm_orgid_curr;
        // An institution row lets the same user hold a second, academic inventory role with
        // privilege 2.
        String inst = ixri.non_select("insert into trueguide.pinsttbl(instname,expiry,status) values('City College','2030-01-01','1') returning instid");
        ixri.non_select("insert into trueguide.tinventoryusertbl(invusrname,usrid,orgid,verticle,prev,status) values('Ravi'," + usrid + "," + inst + ",'academic',2,'1')");
        // login takes the first organisation, so g.orgid is the firm rather than the college.
        login("901");
        assertEquals(usrid, g.userid);
        assertEquals("1", g.status);
        ixri.GetPassword();
        assertEquals("pw901", g.password);
        assertEquals(List.of(firm, inst), g.invt_orgid_lst);
        assertEquals(List.of("non_academic", "academic"), g.invt_vertical_lst);
        assertEquals(List.of("1", "2"), g.invt_prev_lst);
        assertTrue(ixri.get_institution_name_and_type_from_instid());
        assertEquals(List.of("Ravi Stores", "City College"), g.org_name_lst);
        assertEquals(List.of("1", "1"), g.org_status_lst);
        assertEquals("2030-01-01", g.org_expiry_lst.get(1));
        assertEquals(g.invt_usrid_lst.get(0), g.invt_usrid);
        assertEquals(firm, g.orgid);
    }

    @Test
    void unknownMobileNumberLogsNobodyIn() throws Exception
    {
        register("Ravi Stores", "Ravi", "901");
        ixri.loginobj.mobno = "999";
        ixri.handleLogin_select_user_id();
        // An unknown number leaves userid at -1, and the organisation lookup then fails.
        assertEquals("-1", g.userid);
        assertFalse(ixri.handle_Login_select_inventory_usrid_orgid());
    }

    @Test
    void factoryAdminLogsInWithItsPasswordOnly() throws Exception
    {
        String usrid = register("Ravi Stores", "Ravi", "901");
        String sid = ixri.non_select("insert into trueguide.tsugarfactorytbl(factoryname,fctryadd,gstno,factorycin,fctrytype,status)"
                + " values('Ganga Sugars','Mandya','G1','C1','coop','1') returning sid");
        // Only the season with status 1 is expected in the login lists.
        ixri.non_select("insert into trueguide.tseasontbl(seasonname,sid,status) values('2025-26'," + sid + ",1)");
        ixri.non_select("insert into trueguide.tseasontbl(seasonname,sid,status) values('2024-25'," + sid + ",0)");
        ixri.non_select("insert into trueguide.tsfadmintbl(usrid,sid,level) values(" + usrid + "," + sid + ",'21')");
        ixri.loginobj.mobno = "901";
        ixri.loginobj.cnfrmpass = "pw901";
        assertTrue(ixri.handleLogin_select_user_id_invt());
        assertEquals(List.of(usrid), g.slf_uid);
        assertEquals(List.of("2025-26"), g.slf_season_name);
        assertEquals(List.of("Ganga Sugars"), g.slf_factory_name);
        g.orgid = sid;
        ixri.get_factory_details();
        assertEquals("Mandya", g.firm_addrs_curr);
        assertEquals("coop", g.firm_type_curr);
        // A wrong password fails and empties slf_uid, so the lists from the earlier login do not
        // remain.
        ixri.loginobj.cnfrmpass = "wrong";
        assertFalse(ixri.handleLogin_select_user_id_invt());
        assertTrue(g.slf_uid.isEmpty());
    }

    @Test
    void readsFirmsOfVendors() throws Exception
    {
        register("Ravi Stores", "Ravi", "901");
        register("Asha Mart", "Asha", "902");
        String inst = ixri.non_select("insert into trueguide.pinsttbl(instname,address,regno,gstno) values('City College','Hill Rd','REG9','GST9') returning instid");
        ixri.get_userid_from_tinventoryusertbl();
        ixri.get_vendorname_using_userid_from_usertable();
        assertEquals(List.of("Ravi", "Asha"), g.username_lst);
        // Adding the college with the academic verticle makes the firm read take its details from
        // pinsttbl, after the two firms.
        g.invt_org_lst.add(inst);
        g.invt_verticle_lst.add("academic");
        assertTrue(ixri.get_firm_details_of_vendor());
        assertEquals(List.of("Ravi Stores", "Asha Mart", "City College"), g.firmname_lst);
        assertEquals(List.of("Ravi Stores road", "Asha Mart road", "Hill Rd"), g.firmaddress_lst);
        assertEquals(List.of("R-Ravi Stores", "R-Asha Mart", "REG9"), g.firmregno_lst);
        assertEquals(List.of("G-Ravi Stores", "G-Asha Mart", "GST9"), g.firmgstno_lst);

        // get_all_the_firm_details lists only the two registered firms, not the college.
        g.ids_only = true;
        assertTrue(ixri.get_all_the_firm_details());
        g.ids_only = false;
        assertTrue(ixri.get_all_the_firm_details());
        assertEquals(List.of("Ravi Stores", "Asha Mart"), g.firm_name_list);
        assertEquals(List.of("G-Ravi Stores", "G-Asha Mart"), g.firm_gstno_list);
        assertEquals(List.of("retail", "retail"), g.firm_type_list);

        // Index 1 of firm_orgid_list is Asha Mart, which was registered second.
        g.inventory_orgid_cur = g.firm_orgid_list.get(1).toString();
        ixri.get_firm_details();
        assertEquals("Asha Mart", g.firm_name_curr);
        assertEquals("R-Asha Mart", g.firm_reg_no_cur);
    }
}
