/*
 * Runs one registration and login pass against the inventory database through the shared global
 * object. It fills firm fields and inserts the firm, then reuses the generated firm id when
 * inserting a vendor user and its inventory record. It then looks that vendor up by mobile number,
 * picks the first inventory record, initialises the logged-in state and prints it.
 */
package ixritra;

import java.io.IOException;

// What the screens do: start IxriTra, register a firm and its vendor, log in as that vendor.
public class Example
{

    public static void main(String[] args) throws IOException
    {
        IxriTra ixri = new IxriTra();
        TGInventoryGlobal glbObj = ixri.glbObj;
        ixri.Set_Inventory_ModuleIDAndRoleID();

        glbObj.firm_name_curr = "Sunrise Traders";
        glbObj.firm_addrs_curr = "MG Road";
        glbObj.firm_type_curr = "retail";
        glbObj.firm_status_curr = "1";
        ixri.insert_firm_details();
        // The key generated by the firm insert becomes firm_orgid_curr, which request 15 binds as
        // the vendor's organisation.
        glbObj.firm_orgid_curr = ixri.dblib.autoIncr;

        glbObj.vendor_username_cur = "Asha";
        // A changing number keeps reruns from reusing a mobile number; e.g. a clock remainder of
        // 123456789 gives 9123456789, and a smaller remainder gives fewer digits.
        glbObj.mobno = "9" + System.currentTimeMillis() % 1000000000;
        glbObj.password = "secret";
        glbObj.status = "1";
        ixri.insert_vendor();
        glbObj.invt_verticle = "non_academic";
        glbObj.invt_prev = "1";
        ixri.insert_vendor_details();

        ixri.loginobj.mobno = glbObj.mobno;
        ixri.handleLogin_select_user_id();
        ixri.GetPassword();
        ixri.handle_Login_select_inventory_usrid_orgid();
        ixri.get_institution_name_and_type_from_instid();
        glbObj.temp_usrid = glbObj.invt_usrid_lst.get(0).toString();
        glbObj.temp_orgid = glbObj.invt_orgid_lst.get(0).toString();
        ixri.initialise_loggedin_detials();
        System.out.println("logged in: user " + glbObj.userid + ", inventory user " + glbObj.invt_usrid + " of firm " + glbObj.orgid
                + " " + glbObj.org_name_lst + ", password matches: " + glbObj.password.equals("secret"));
    }
}
