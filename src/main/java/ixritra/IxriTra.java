/*
 * Drives an inventory client's data access by loading a request into the shared glbObj, sending it
 * through do_all_network, checking log.error_code and copying reply columns from
 * log.GetValuesFromTbl into glbObj fields and lists. A request is either a numbered one built by
 * tlvObj.setTlv from the current glbObj values, or a SQL string with request type 709 for selects
 * and 714 for inserts, updates and deletes. Many loaders run in two passes: with glbObj.ids_only
 * true they fetch an id list, then with it false they send one request per id and append one value
 * per column. The separator regex in log.delim and dblib.pme.delim has to match the separator
 * inside the column keys, so methods switch it to a caret and restore a dot. Paged selects go
 * through get_generic_data_ex in 300-row steps, driven by generic_for_load_select or
 * get_generic_ex.
 */
package ixritra;

import fileFormatUtil.fileFormatUtil_2;

import inventorydblibdesktop.InventoryDBLibDesktop;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

/**
 * Holds one set of request state plus the library objects that send, log in and touch the
 * database. Nothing here is synchronized and every method reuses the same glbObj fields, so one
 * instance should serve one call at a time.
 */
public class IxriTra
{

    /**
     * Request inputs and parsed results shared by every method; lists in it are reset only by the
     * explicit clear() calls each method makes, so a loader that skips a clear appends to what an
     * earlier call left.
     */
    public TGInventoryGlobal glbObj = null;
    /**
     * Turns a request number into a request string and type through setTlv; it is given glbObj at
     * construction, and do_all_network reads the request back through tlvObj.glbObj.
     */
    public TGInventoryTLV tlvObj = null;
    /**
     * Sends each request and holds its outcome: error_code, the raw reply in rcv_buff, the key
     * separator delim, column lookup through GetValuesFromTbl, and the AppLock/AppUnLock pair.
     */
    public TrueGuideLibrary log = null;
    /**
     * Database helper used around some sends: get_from_db is asked first, PostDBExec runs after a
     * success, autoIncr is read for new ids, and its pme.delim is switched together with
     * log.delim.
     */
    public InventoryDBLibDesktop dblib = null;
    /**
     * Report helper that both constructors give this instance's glbObj and tlvObj together with
     * the same log, dblib and loginobj, so reports read the same state this class fills.
     */
    public Inventory_ReportsLib ReportsObj = null;
    /**
     * Login helper that supplies the user id, status, password, mobile number and confirmed
     * password, and receives the module, role and version settings.
     */
    public TrueGuideLogin loginobj = null;
    public fileFormatUtil_2 excel = null;
    /**
     * Version string set by Set_Inventory_ModuleIDAndRoleID and passed to both log and loginobj.
     */
    private String version;

    /**
     * Builds a second instance with its own glbObj, tlvObj, excel and ReportsObj but the same
     * dblib, log and loginobj as obj, so the two keep separate request state while sharing the
     * sending, database and login objects. It skips initParser and CreateAcademicSchema, which run
     * only in the no-argument constructor, so obj is expected to come from that constructor.
     */
    public IxriTra(IxriTra obj)
    {
        glbObj = new TGInventoryGlobal();
        // Built after glbObj because it is handed that instance; swapping the two lines would pass
        // null.
        tlvObj = new TGInventoryTLV(glbObj);
        excel = new fileFormatUtil_2();
        this.dblib = obj.dblib;
        this.log = obj.log;
        this.loginobj = obj.loginobj;
        // The report helper gets this instance's fresh glbObj and tlvObj but obj's shared log,
        // dblib and loginobj.
        ReportsObj = new Inventory_ReportsLib();
        ReportsObj.glbObj = glbObj;
        ReportsObj.tlvObj = tlvObj;
        ReportsObj.log = obj.log;
        ReportsObj.dblib = obj.dblib;
        ReportsObj.loginobj = obj.loginobj;
    }

    /**
     * Creates every collaborator itself: log first, because loginobj and dblib are each
     * constructed with it, then the report helper wiring, then the parser and schema setup on
     * dblib.
     */
    public IxriTra()
    {
        excel = new fileFormatUtil_2();
        glbObj = new TGInventoryGlobal();
        tlvObj = new TGInventoryTLV(glbObj);
        this.log = new TrueGuideLibrary();
        this.loginobj = new TrueGuideLogin(this.log);
        this.dblib = new InventoryDBLibDesktop(this.log);
        ReportsObj = new Inventory_ReportsLib();
        ReportsObj.glbObj = glbObj;
        ReportsObj.tlvObj = tlvObj;
        ReportsObj.log = this.log;
        ReportsObj.dblib = this.dblib;
        ReportsObj.loginobj = this.loginobj;
        // Parser and schema setup run once here, after dblib and ReportsObj are wired; the copy
        // constructor reuses a dblib already prepared this way.
        this.dblib.initParser(log);
        this.dblib.CreateAcademicSchema();

        // isjava is static, so this affects every TrueGuideLibrary in the process, not only this
        // instance's log.
        TrueGuideLibrary.isjava = true;
    }

    /**
     * Sends the request currently held in tlvObj.glbObj: request type, length of tlvStr and tlvStr
     * itself go to log.performFulloperation. It returns true whenever it returns at all; callers
     * learn the outcome from log.error_code and read data from log.rcv_buff or GetValuesFromTbl.
     * tlvStr must be non-null because its length is taken first, and IOException passes straight
     * to the caller.
     */
    public boolean do_all_network() throws IOException
    {

        // Cleared before sending so a code left by an earlier request is not read as this
        // request's result.
        log.error_code = 0;

        log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);

        return true;
    }

    /**
     * Stores the fixed module "academic", role "vendor" and version on log and passes the same
     * three values to loginobj, so both hold matching settings before the login calls below run.
     */
    public void Set_Inventory_ModuleIDAndRoleID() throws IOException
    {
        log.Module_ID = "academic";
        log.Role_id = "vendor";
        version = "1.0.0.0";
        log.version = version;
        loginobj.SetttingModuleAndRole(log.Module_ID, log.Role_id, version);


    }

    /**
     * Delegates the user lookup to loginobj, then copies its user id and status into glbObj. check
     * is never changed, so the method returns false in every case; callers have to read
     * glbObj.userid and glbObj.status for the result.
     */
    public boolean handleLogin_select_user_id() throws IOException
    {
        boolean check = false;

        loginobj.handleLogin_select_user_id();
        glbObj.userid = loginobj.tutil.GetUserID();
        glbObj.status = loginobj.tutil.GetStatus();

        return check;

    }

    /**
     * Asks loginobj for the password, copies it into glbObj.password and clears log.error_code so
     * the next check does not see a code from this step.
     */
    public void GetPassword() throws IOException
    {
        loginobj.get_password();
        glbObj.password = loginobj.rcv_passwd;
        log.error_code = 0;
        System.out.println("Get password func--->" + glbObj.password);

    }

    /**
     * Request 11: loads the inventory user rows for the logged-in user and makes the first row
     * current. Returns false without sending when the credential check fails, false when
     * log.error_code is nonzero, and true after the lists are filled. If the reply holds no rows,
     * get(0) throws IndexOutOfBoundsException.
     */
    public boolean handle_Login_select_inventory_usrid_orgid() throws IOException
    {
        boolean ret = false;
        // setTlv runs before the credential check because the check is given glbObj.req_type,
        // which setTlv sets.
        tlvObj.setTlv(11);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // The four lists come from one reply and stay index-aligned;
            // get_institution_name_and_type_from_instid walks orgs and verticals by the same
            // index.
            glbObj.invt_usrid_lst = log.GetValuesFromTbl("tinventoryusertbl.1_invusrid");
            // The first user id and first org become current; insert_sr_into_tservicerqsttbl sends
            // them as the requesting side and the service and firm queries filter on
            // inventory_orgid_cur.
            glbObj.from_inv_userid = glbObj.invt_usrid_lst.get(0).toString();
            glbObj.invt_orgid_lst = log.GetValuesFromTbl("tinventoryusertbl.2_orgid");
            glbObj.inventory_orgid_cur = glbObj.invt_orgid_lst.get(0).toString();
            glbObj.invt_vertical_lst = log.GetValuesFromTbl("tinventoryusertbl.3_verticle");
            glbObj.invt_prev_lst = log.GetValuesFromTbl("tinventoryusertbl.4_prev");
            System.out.println("this.glbObj.inventory_orgid_cur===========" + glbObj.inventory_orgid_cur);
            System.out.println("this.glbObj.from_inv_userid===========" + glbObj.from_inv_userid);
            ret = true;
        }

        return ret;
    }

    /**
     * For each org id, with the vertical at the same index, sends request 28 and appends name,
     * expiry and status. Vertical "academic" reads pinsttbl columns, "non_academic" reads tfirmtbl
     * columns, and any other value adds nothing, so the result lists can end shorter than the org
     * list. check reflects only the last org; an empty org list returns false without sending.
     */
    public boolean get_institution_name_and_type_from_instid() throws IOException
    {
        // Cleared first so a second call does not append onto the previous results.
        glbObj.org_name_lst.clear();
        glbObj.org_expiry_lst.clear();
        glbObj.org_status_lst.clear();
        boolean check = false;
        System.out.println("this.glbObj.invt_orgid_lst===============" + glbObj.invt_orgid_lst);
        for (int i = 0; i < (glbObj.invt_orgid_lst.size()); i++)
        {
            // orgid_cur and invt_verticle are set before setTlv(28) builds the request, so each
            // pass asks about a different org; invt_vertical_lst must be at least as long as
            // invt_orgid_lst.
            glbObj.orgid_cur = glbObj.invt_orgid_lst.get(i).toString();
            glbObj.invt_verticle = glbObj.invt_vertical_lst.get(i).toString();
            tlvObj.setTlv(28);
            do_all_network();
            System.out.println("In Library" + log.error_code);
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                // These keys use the dot form and log.delim is not set here, so the lookup relies
                // on log.delim being the dot pattern that other methods restore before returning.
                if (glbObj.invt_verticle.equals("academic"))
                {
                    glbObj.org_name_lst.add(log.GetValuesFromTbl("pinsttbl.1_instname").get(0).toString());
                    glbObj.org_expiry_lst.add(log.GetValuesFromTbl("pinsttbl.2_expiry").get(0).toString());
                    glbObj.org_status_lst.add(log.GetValuesFromTbl("pinsttbl.3_status").get(0).toString());
                }

                if (glbObj.invt_verticle.equals("non_academic"))
                {
                    glbObj.org_name_lst.add(log.GetValuesFromTbl("tfirmtbl.1_firmname").get(0).toString());
                    glbObj.org_expiry_lst.add(log.GetValuesFromTbl("tfirmtbl.2_expiry").get(0).toString());
                    glbObj.org_status_lst.add(log.GetValuesFromTbl("tfirmtbl.3_status").get(0).toString());
                    System.out.println("this.glbObj.org_name_lst============" + glbObj.org_name_lst);
                }
                check = true;
            }
        }
        return check;
    }

    /**
     * Request 12 inserts a firm. skip_db_exec is raised and get_from_db is given the request
     * before the send; after a success PostDBExec receives the key of the new firm id column.
     * Returns true only when log.error_code is 0.
     */
    public boolean insert_firm_details() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(12);
        // The PostDBExec key below uses a caret, so the separator regex is switched to a caret for
        // this call; "\\^" is needed because a bare caret is a regex anchor.
        log.delim = "\\^";
        dblib.skip_db_exec = true;

        dblib.get_from_db(glbObj.tlvStr);


        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {

            dblib.PostDBExec("tfirmtbl^1_firmid");

            check = true;

        }
        // Restored to the dot pattern on both outcomes; if do_all_network throws, this line is
        // skipped and the caret pattern stays in place.
        log.delim = "\\.";


        return check;
    }

    /**
     * Request 13 inserts a user. Both separators are set to the dot pattern because the key passed
     * to PostDBExec is dot-separated, and on success the new id is taken from dblib.autoIncr.
     */
    public boolean insert_vendor() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(13);
        dblib.skip_db_exec = true;

        // "\\." matches a literal dot; a bare "." would match any character and split every key
        // into empty pieces.
        log.delim = "\\.";
        dblib.pme.delim = "\\.";

        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            dblib.PostDBExec("tusertbl.1_usrid");

            // Copied only after PostDBExec has run for the user-id column, so callers read
            // glbObj.userid_autoinc rather than dblib directly.
            glbObj.userid_autoinc = dblib.autoIncr;
            check = true;

        }
        return check;
    }

    /**
     * Request 14: the first row's user id and user name become the current vendor. Returns false
     * without sending when the credential check fails.
     */
    public boolean get_userid_tusertbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(14);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.vendor_userid_cur = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            glbObj.vendor_username_cur = log.GetValuesFromTbl("tusertbl.2_usrname").get(0).toString();
            check = true;
        }
        return check;
    }

    /**
     * Request 15 sent without a credential check or database helper step; true only when
     * log.error_code is 0.
     */
    public boolean insert_vendor_details() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(15);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * For each vendor user id sends request 16 and appends the user name. A failed credential
     * check inside the loop ends the call with false and a partly filled list; a failed send skips
     * that id, so names can end shorter than ids. check reflects only the last id.
     */
    public boolean get_vendor_name_from_tusertable() throws IOException
    {
        glbObj.vendorname_lst.clear();
        boolean check = false;
        for (int i = 0; i < (glbObj.vendor_userid_lst.size()); i++)
        {
            // Set before setTlv(16) so each pass asks for a different user.
            glbObj.vendor_userid_cur = glbObj.vendor_userid_lst.get(i).toString();
            tlvObj.setTlv(16);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.vendorname_lst.add(log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString());
                check = true;
            }
        }
        return check;
    }

    /**
     * Sends request 17 once per chapter name. check reflects only the last name, and an empty list
     * returns false without sending anything.
     */
    public boolean insert_chapter_details() throws IOException
    {
        boolean check = false;
        for (int i = 0; i < (glbObj.chapter_name_lst.size()); i++)
        {
            // Trimmed so spaces around an entered name do not become part of the stored value.
            glbObj.chapter_name = glbObj.chapter_name_lst.get(i).toString().trim();
            dblib.pme.delim = "\\.";
            tlvObj.setTlv(17);
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                check = true;
            }
        }
        return check;
    }

    /**
     * Request 18 inserts a heading, with the same database helper steps as insert_firm_details but
     * a dot-separated PostDBExec key and no change to log.delim.
     */
    public boolean insert_heading_details() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(18);
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            dblib.PostDBExec("pheadingtbl.1_headingid");

            check = true;
        }
        return check;
    }

    /**
     * Selects chapter ids and names for the current inventory user and org with an ad hoc query.
     * On an IOException the error is logged and processing continues to the error_code check; on a
     * nonzero code the two lists stay cleared. Returns with both separators still on the caret
     * pattern.
     */
    public void get_chapter_code_from_pchaptertbl() throws IOException
    {
        glbObj.chapter_id_lst.clear();
        glbObj.chapter_name_lst.clear();
        // In an ad hoc select the key "X^n_n" picks the nth column in the order listed here, so
        // X^1_1 is chapterid and X^2_2 is chaptername.
        String q = "select chapterid,chaptername from trueguide.pchaptertbl"
                + " where invusrid='" + glbObj.invt_usrid + "' and orgid='" + glbObj.orgid + "'";
        // 709 is the request type used for every ad hoc select in this class; 714 is used for
        // every ad hoc insert, update and delete.
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }
        if (log.error_code == 2)
        {
            return;
        }

        // Each list is replaced by the returned one rather than appended to, so the clear() calls
        // above only matter on the error path.
        glbObj.chapter_id_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.chapter_name_lst = log.GetValuesFromTbl("X^2_2");
    }

    /**
     * Request 20 looks up a chapter id by name. get_from_db is asked first; when it returns true
     * the send is skipped and the id is read from log as it stands. On success the first value
     * becomes glbObj.ch_id and the whole reply text goes to PostDBExec.
     */
    public boolean get_chapterid_from_chapname() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(20);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (!ca)
        {
            do_all_network();
        }
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.ch_id = log.GetValuesFromTbl("pchaptertbl.1_chapterid").get(0).toString();
            // Unlike the insert methods, this passes the raw reply buffer rather than a column
            // key.
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }

    /**
     * Two-pass heading loader on request 21. With ids_only true one request fills heading_id_lst;
     * with it false each heading id gets its own request 21 and one name and one code are
     * appended. Only one branch runs per call, so callers set ids_only, call, flip it and call
     * again.
     */
    public boolean get_heading_name_from_chapid() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            tlvObj.setTlv(21);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.heading_id_lst = log.GetValuesFromTbl("pheadingtbl.1_headingid");
                check = true;
            }
        }

        if (!glbObj.ids_only)
        {
            glbObj.head_name_lst.clear();
            glbObj.head_code_lst.clear();
            for (int i = 0; i < (glbObj.heading_id_lst.size()); i++)
            {
                // heading_id_curr is set before setTlv(21), which is how the per-id request
                // differs from the id-list request sharing the same number.
                glbObj.heading_id_curr = glbObj.heading_id_lst.get(i).toString();
                tlvObj.setTlv(21);
                // A true result from get_from_db skips the send for this id, and the values are
                // read from log as they stand.
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if (!ca)
                {
                    do_all_network();
                }
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.head_name_lst.add(log.GetValuesFromTbl("pheadingtbl.1_headingname").get(0).toString());
                    glbObj.head_code_lst.add(log.GetValuesFromTbl("pheadingtbl.2_headingcode").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }
        return check;
    }

    /**
     * Request 22 inserts a subheading; the dot-separated key for the new subheading id goes to
     * PostDBExec after a success.
     */
    public boolean insert_subheading_details() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(22);
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            dblib.PostDBExec("psubheadingtbl.1_subheadingid");

            check = true;
        }
        return check;
    }

    /**
     * Request 23 looks up a heading id by name, asking get_from_db first; on success
     * glbObj.heading_id holds the first value and the reply text goes to PostDBExec.
     */
    public boolean get_headingid_from_headingname() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(23);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (!ca)
        {
            do_all_network();
        }
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.heading_id = log.GetValuesFromTbl("pheadingtbl.1_headingid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }

    /**
     * Two-pass subheading loader on request 24, following the same ids_only pattern as
     * get_heading_name_from_chapid and filling subhead_name_lst and subheading_code_lst one entry
     * per id.
     */
    public boolean get_subheading_name_from_headingid() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            tlvObj.setTlv(24);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.subheading_id_lst = log.GetValuesFromTbl("psubheadingtbl.1_subheadingid");
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            glbObj.subhead_name_lst.clear();
            glbObj.subheading_code_lst.clear();
            for (int i = 0; i < (glbObj.subheading_id_lst.size()); i++)
            {
                // Set before setTlv(24) so the per-id request names this subheading.
                glbObj.subheading_id_curr = glbObj.subheading_id_lst.get(i).toString();
                tlvObj.setTlv(24);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if (!ca)
                {
                    do_all_network();
                }
                do_all_network();
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.subhead_name_lst.add(log.GetValuesFromTbl("psubheadingtbl.1_subheadingname").get(0).toString());
                    glbObj.subheading_code_lst.add(log.GetValuesFromTbl("psubheadingtbl.2_subheadingcode").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }
        return check;
    }

    /**
     * Request 25 inserts an item; the caret-separated key of the new item id goes to PostDBExec,
     * and log.delim is restored to the dot pattern on both outcomes.
     */
    public boolean insert_item_name_itemtbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(25);
        log.delim = "\\^";
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            dblib.PostDBExec("pinvitemtbl^1_itemid");
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Two-pass item loader on request 27. The id pass refills vnitemid_lst; the detail pass sends
     * one request per id and appends eleven columns. The detail pass switches only dblib.pme.delim
     * to the caret pattern and leaves log.delim as the caller left it, while the keys are
     * caret-separated.
     */
    public boolean get_item_name_from_itemtbl() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            glbObj.vnitemid_lst.clear();
            tlvObj.setTlv(27);
            // Overrides the type setTlv(27) chose, so both the credential check and the send use
            // 1000.
            glbObj.req_type = 1000;
            dblib.pme.delim = "\\.";
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.vnitemid_lst = log.GetValuesFromTbl("tinvitemtbl.1_vnitemid");
                System.out.println("this.glbObj.item_id--------" + glbObj.vnitemid_lst);
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            glbObj.item_name_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.brandname_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.itemsperunit_lst.clear();
            for (int i = 0; i < (glbObj.vnitemid_lst.size()); i++)
            {
                glbObj.vnitemid_cur = glbObj.vnitemid_lst.get(i).toString();
                dblib.pme.delim = "\\^";
                tlvObj.setTlv(27);
                do_all_network();
                if (log.error_code != 0)
                {
                    dblib.pme.delim = "\\.";
                    check = false;
                }
                else
                {
                    glbObj.items_names_lst.add(log.GetValuesFromTbl("tinvitemtbl^1_itemname").get(0).toString());
                    // After this assignment item_name_lst and items_names_lst are the same list
                    // object, so a later clear or add on either shows in both.
                    glbObj.item_name_lst = glbObj.items_names_lst;
                    glbObj.items_chid_lst.add(log.GetValuesFromTbl("tinvitemtbl^2_chapterid").get(0).toString());
                    glbObj.items_hsn_lst.add(log.GetValuesFromTbl("tinvitemtbl^3_hsn").get(0).toString());
                    glbObj.items_gst_lst.add(log.GetValuesFromTbl("tinvitemtbl^4_gst").get(0).toString());
                    glbObj.brandname_lst.add(log.GetValuesFromTbl("tinvitemtbl^6_brandname").get(0).toString());
                    glbObj.quantity_lst.add(log.GetValuesFromTbl("tinvitemtbl^7_qnty").get(0).toString());
                    glbObj.mrp_lst.add(log.GetValuesFromTbl("tinvitemtbl^8_mrp").get(0).toString());
                    glbObj.unitdescr_lst.add(log.GetValuesFromTbl("tinvitemtbl^9_unitdescr").get(0).toString());
                    glbObj.itemsperunit_lst.add(log.GetValuesFromTbl("tinvitemtbl^9a_itemsperunit").get(0).toString());
                    // item_invusrid_lst and items_orgid_lst are not cleared above, so they keep
                    // growing across calls while the cleared lists start from empty.
                    glbObj.item_invusrid_lst.add(log.GetValuesFromTbl("tinvitemtbl^9b_invusrid").get(0).toString());
                    glbObj.items_orgid_lst.add(log.GetValuesFromTbl("tinvitemtbl^9c_orgid").get(0).toString());
                    System.out.println("this.glbObj.item_name_lst--------" + glbObj.item_name_lst);
                    dblib.pme.delim = "\\.";
                    check = true;
                }
            }
        }


        // Restored after the loop as well as inside it, so the dot pattern is back even when
        // ids_only was true or the id list was empty.
        dblib.pme.delim = "\\.";
        return check;
    }

    /**
     * Request 29 reads the item list; glbObj.get_brandname picks which columns are kept. False
     * keeps name, chapter, HSN and GST; true keeps brand, quantity and MRP. A failed credential
     * check returns with both separators still on the caret pattern; the other paths restore the
     * dot pattern.
     */
    public boolean get_all_item_id_from_pitemtable() throws IOException
    {
        boolean check = false;
        System.out.println("in 29======================\n\n");
        tlvObj.setTlv(29);
        log.delim = "\\^";
        dblib.pme.delim = "\\^";
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            if (!glbObj.get_brandname)
            {
                glbObj.item_names_lst = log.GetValuesFromTbl("tinvitemtbl^1_itemname");
                glbObj.chapterid_ids_lst = log.GetValuesFromTbl("tinvitemtbl^2_chapterid");
                glbObj.hsn_lst = log.GetValuesFromTbl("tinvitemtbl^3_hsn");
                glbObj.gst_lst = log.GetValuesFromTbl("tinvitemtbl^4_gst");
            }


            if (glbObj.get_brandname)
            {
                glbObj.add_get_brandname = log.GetValuesFromTbl("tinvitemtbl^1_brandname");
                glbObj.add_item_quantity = log.GetValuesFromTbl("tinvitemtbl^2_qnty");
                glbObj.add_item_cost = log.GetValuesFromTbl("tinvitemtbl^3_mrp");
                System.out.println("brandname list ===============" + glbObj.add_get_brandname);
                System.out.println("quantity list ===============" + glbObj.add_item_quantity);
                System.out.println("cost list====================" + glbObj.add_item_cost);
            }

            dblib.pme.delim = "\\.";
            log.delim = "\\.";
            check = true;
        }
        dblib.pme.delim = "\\.";
        log.delim = "\\.";

        return check;
    }

    /**
     * Either inserts a new stock item or updates an existing one, chosen by glbObj.item_equals.
     * Both statements end in "returning vnitemid", so on success vnitemid_postdb holds the
     * affected item's id; on a nonzero error_code it is set to "" so callers can tell the two
     * apart. An IOException is logged and then rethrown.
     */
    public void insert_Stock_items_into_tinvitemtbl() throws IOException
    {
        String query = "";

        tlvObj.glbObj.req_type = 714;


        if (!glbObj.item_equals)
        {
            // withValues fills the ten ? placeholders in order, so the value list must keep the
            // same order as the column list.
            query = TGInventoryTLV.withValues("insert into trueguide.tinvitemtbl (itemname,chapterid,hsn,gst,invusrid,orgid,qnty,brandname,mrp,unitdescr)"
                    + " values(?,?,?,?,?,?,?,?,?,?) returning vnitemid", glbObj.items_name,
                    glbObj.chapter_ids_cur, glbObj.hsn_cur,
                    glbObj.gst_cur, glbObj.invt_usrid,
                    glbObj.orgid, glbObj.add_item_quantity_cur, glbObj.add_get_brandname_cur,
                    glbObj.item_mrp_cur, glbObj.items_unit_description);
        }
        else if (glbObj.item_equals)
        {
            // The update changes only quantity and MRP and takes the quantity from
            // add_item_quantity_int, while the insert takes add_item_quantity_cur.
            query = TGInventoryTLV.withValues("update trueguide.tinvitemtbl set qnty=?,mrp=? where vnitemid=? returning vnitemid", glbObj.add_item_quantity_int,
                    glbObj.item_mrp_cur, glbObj.vnitemid_cur);
        }
        tlvObj.glbObj.tlvStr = query;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        }
        if (log.error_code != 0)
        {
            glbObj.vnitemid_postdb = "";
            return;
        }

        // Column 1 of the reply is the vnitemid from the returning clause.
        glbObj.vnitemid_postdb = log.GetValuesFromTbl("X^1_1").get(0).toString();
        System.out.println("this.glbObj.tlvObj.glbObj.tlvStr=+=" + tlvObj.glbObj.tlvStr);
    }

    /**
     * Two-pass loader on request 31. With ids_only true it refills items_vnitemid_lst; with it
     * false it sends one request per id and appends eleven columns, the last two of which are not
     * cleared beforehand and so accumulate across calls. log.delim is set to the caret pattern
     * inside the loop and restored to the dot pattern at the end.
     */
    public boolean get_all_items_from_tinvitemtbl() throws IOException
    {
        boolean check = false;
        System.out.println("ids only=============" + glbObj.ids_only);
        System.out.println("");
        if (glbObj.ids_only)
        {
            glbObj.items_vnitemid_lst.clear();
            tlvObj.setTlv(31);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }

            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.items_vnitemid_lst = log.GetValuesFromTbl("tinvitemtbl.1_vnitemid");
                System.out.println("this.glbObj.items_id_lst===============" + glbObj.items_vnitemid_lst);
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            System.out.println("in here false");
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.brandname_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.itemsperunit_lst.clear();

            for (int i = 0; i < (glbObj.items_vnitemid_lst.size()); i++)
            {
                // Set before setTlv(31) so each detail request is for this item.
                glbObj.items_vnitemid_cur = glbObj.items_vnitemid_lst.get(i).toString();
                tlvObj.setTlv(31);
                log.delim = "\\^";
                System.out.println("tlv set==" + glbObj.tlvStr);
                do_all_network();
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.items_names_lst.add(log.GetValuesFromTbl("tinvitemtbl^1_itemname").get(0).toString());
                    glbObj.items_chid_lst.add(log.GetValuesFromTbl("tinvitemtbl^2_chapterid").get(0).toString());
                    glbObj.items_hsn_lst.add(log.GetValuesFromTbl("tinvitemtbl^3_hsn").get(0).toString());
                    glbObj.items_gst_lst.add(log.GetValuesFromTbl("tinvitemtbl^4_gst").get(0).toString());
                    glbObj.brandname_lst.add(log.GetValuesFromTbl("tinvitemtbl^6_brandname").get(0).toString());
                    glbObj.quantity_lst.add(log.GetValuesFromTbl("tinvitemtbl^7_qnty").get(0).toString());
                    glbObj.mrp_lst.add(log.GetValuesFromTbl("tinvitemtbl^8_mrp").get(0).toString());
                    glbObj.unitdescr_lst.add(log.GetValuesFromTbl("tinvitemtbl^9_unitdescr").get(0).toString());
                    glbObj.itemsperunit_lst.add(log.GetValuesFromTbl("tinvitemtbl^9a_itemsperunit").get(0).toString());
                    glbObj.item_invusrid_lst.add(log.GetValuesFromTbl("tinvitemtbl^9b_invusrid").get(0).toString());
                    glbObj.items_orgid_lst.add(log.GetValuesFromTbl("tinvitemtbl^9c_orgid").get(0).toString());
                    System.out.println("this.glbObj.items_names_lst===============" + glbObj.items_names_lst);
                    check = true;
                }
            }
        }


        log.delim = "\\.";
        return check;
    }

    /**
     * Request 32 updates stock details while holding log's application lock. stock_expense selects
     * the dot pattern and stock_build the caret pattern; if both are true the caret wins, and if
     * neither is set log.delim stays as it was.
     */
    public boolean update_Stock_Item_Details() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(32);
        if (glbObj.stock_expense)
        {
            log.delim = "\\.";
        }
        if (glbObj.stock_build)
        {
            log.delim = "\\^";
        }

        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        // Locked only after the credential check, so the early return above never leaves the lock
        // held.
        log.AppLock();
        dblib.skip_db_exec = true;
        try
        {
            do_all_network();
        }
        catch (IOException ex)
        {
            // Unlocked before rethrowing so a failed send does not leave the lock held; the normal
            // path unlocks below.
            log.AppUnLock();
            throw ex;
        }
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        log.AppUnLock();
        log.delim = "\\.";
        return check;
    }

    /**
     * Loads every active inventory user together with its firm row. The join pairs firmid with
     * orgid, keeps rows with prev above '0' and user status '1', and fills nine index-aligned
     * lists from the first nine columns; the later columns are fetched but not read.
     */
    public void get_userid_from_tinventoryusertbl()
    {
        String feature = "Load vendor";
        // "Load vendor" clears the first five of the lists filled below; the firm lists are
        // replaced by assignment instead.
        generic_clear_list_fn(feature);
        feature = "";
        String q = "select invusrname,invusrid,usrid,verticle,orgid,firmname,firmaddress,firmregno,firmgstno,firmid,tfirmtbl.status"
                + ",expiry,smsquota,remsms,chairpersonname,chairpersonnum,countryid,stateid,districtid,talukid,cityid,area,street,lat,lng,type,firmtype"
                + " from trueguide.tfirmtbl,trueguide.tinventoryusertbl where firmid=orgid and prev>'0' and tinventoryusertbl.status='1'";
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }
        if (log.error_code == 2)
        {
            return;
        }

        // Replaced rather than appended, so each call gives exactly the rows of this reply.
        glbObj.username_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.invt_userid_lst = log.GetValuesFromTbl("X^2_2");
        glbObj.user_id_lst = log.GetValuesFromTbl("X^3_3");
        glbObj.invt_verticle_lst = log.GetValuesFromTbl("X^4_4");
        glbObj.invt_org_lst = log.GetValuesFromTbl("X^5_5");
        glbObj.firmname_lst = log.GetValuesFromTbl("X^6_6");
        glbObj.firmaddress_lst = log.GetValuesFromTbl("X^7_7");
        glbObj.firmregno_lst = log.GetValuesFromTbl("X^8_8");
        glbObj.firmgstno_lst = log.GetValuesFromTbl("X^9_9");
    }

    /**
     * For each user id, with org and vertical at the same index, selects that user's inventory
     * name and appends it. The three input lists come from one reply in
     * get_userid_from_tinventoryusertbl and must be the same length. The first error returns
     * immediately, leaving username_lst shorter than user_id_lst.
     */
    public void get_vendorname_using_userid_from_usertable()
    {
        glbObj.username_lst.clear();
        for (int i = 0; i < (glbObj.user_id_lst.size()); i++)
        {
            glbObj.user_id_cur = glbObj.user_id_lst.get(i).toString();
            glbObj.invt_org_cur = glbObj.invt_org_lst.get(i).toString();
            glbObj.invt_verticle_cur = glbObj.invt_verticle_lst.get(i).toString();
            String q = "select invusrname from trueguide.tinventoryusertbl where usrid='" + glbObj.user_id_cur + "' and orgid='" + glbObj.invt_org_cur + "' and verticle='" + glbObj.invt_verticle_cur + "'";
            glbObj.req_type = 709;
            tlvObj.glbObj.tlvStr = q;
            tlvObj.glbObj.req_type = glbObj.req_type;
            this.log.delim = "\\^";
            this.dblib.pme.delim = "\\^";
            this.log.delim = "\\^";

            try
            {
                do_all_network();
                System.out.println("rcv=" + log.rcv_buff);
            }
            catch (IOException ex)
            {
                Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (log.error_code != 0)
            {
                return;
            }
            if (log.error_code == 2)
            {
                return;
            }

            glbObj.username_lst.add(log.GetValuesFromTbl("X^1_1").get(0).toString());
        }
    }

    /**
     * Request 35 lists the distinct chapter ids used by items into chaptid_lst.
     */
    public boolean get_chapterid_from_tinvitemtbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(35);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            // The key carries the select expression "distinct chapterid" as its column name.
            glbObj.chaptid_lst = log.GetValuesFromTbl("tinvitemtbl.1_distinct chapterid");
            System.out.println("Chapterid List=========>>>>>>" + glbObj.chaptid_lst);
            check = true;
        }
        return check;
    }

    /**
     * For each chapter id sends request 36 and appends the chapter name; a failed credential check
     * returns false at once with a partial list, and check reflects only the last id.
     */
    public boolean get_chaptname_from_chaptid() throws IOException
    {
        boolean check = false;
        glbObj.chaptname_lst.clear();
        for (int i = 0; i < (glbObj.chaptid_lst.size()); i++)
        {
            glbObj.chaptid_cur = glbObj.chaptid_lst.get(i).toString();
            tlvObj.setTlv(36);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.chaptname_lst.add(log.GetValuesFromTbl("pchaptertbl.1_chaptername").get(0).toString());
                System.out.println("Chapter name List=========>>>>>>" + glbObj.chaptname_lst);
                check = true;
            }
        }
        System.out.println("Chapter name List=========>>>>>>7" + glbObj.chaptname_lst);
        return check;
    }

    /**
     * Request 37 lists the distinct heading ids used by items, with log.delim on the caret pattern
     * for the caret-separated key and restored afterwards.
     */
    public boolean get_headingid_from_tinvitemtbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(37);
        log.delim = "\\^";
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.headingid_lst = log.GetValuesFromTbl("tinvitemtbl^1_distinct headingid");
            System.out.println("headingid List=========>>>>>>" + glbObj.headingid_lst);
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * For each heading id sends request 38, asking get_from_db first, and appends the heading
     * name; the reply text goes to PostDBExec after each success.
     */
    public boolean get_headingname_from_headingid() throws IOException
    {
        boolean check = false;
        glbObj.headingname_lst.clear();
        for (int i = 0; i < (glbObj.headingid_lst.size()); i++)
        {
            glbObj.headingid_cur = glbObj.headingid_lst.get(i).toString();
            tlvObj.setTlv(38);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca)
            {
                do_all_network();
            }
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.headingname_lst.add(log.GetValuesFromTbl("pheadingtbl.1_headingname").get(0).toString());
                System.out.println("heading name List=========>>>>>>" + glbObj.headingname_lst);
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        return check;
    }

    /**
     * Request 39 lists the distinct subheading ids used by items, switching log.delim the same way
     * as get_headingid_from_tinvitemtbl.
     */
    public boolean get_subheadingid_from_tinvitemtbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(39);
        log.delim = "\\^";
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.subheadingid_lst = log.GetValuesFromTbl("tinvitemtbl^1_distinct subheadingid");
            System.out.println("subheadingid List=========>>>>>>" + glbObj.subheadingid_lst);
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * For each subheading id sends request 40, asking get_from_db first, and appends the
     * subheading name.
     */
    public boolean get_subheadingname_from_subheadingid() throws IOException
    {
        boolean check = false;
        glbObj.subheadingname_lst.clear();
        for (int i = 0; i < (glbObj.subheadingid_lst.size()); i++)
        {
            glbObj.subheadingid_cur = glbObj.subheadingid_lst.get(i).toString();
            tlvObj.setTlv(40);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca)
            {
                do_all_network();
            }
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.subheadingname_lst.add(log.GetValuesFromTbl("psubheadingtbl.1_subheadingname").get(0).toString());
                System.out.println("subheading name List=========>>>>>>" + glbObj.subheadingname_lst);
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        return check;
    }

    /**
     * Request 41 loads all item ids into itemid_lst for get_itemname_from_itemid to walk.
     */
    public boolean get_itemid_from_tinvitemtbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(41);
        log.delim = "\\^";
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.itemid_lst = log.GetValuesFromTbl("tinvitemtbl^1_itemid");
            System.out.println("Item id List=========>>>>>>" + glbObj.itemid_lst);
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * For each id in itemid_lst sends request 42, asking get_from_db first, and appends eleven
     * columns into index-aligned lists cleared at the start. A failed credential check returns
     * false with the caret pattern still in log.delim.
     */
    public boolean get_itemname_from_itemid() throws IOException
    {
        boolean check = false;
        glbObj.itemname_lst.clear();
        glbObj.item_hsn_lst.clear();
        glbObj.item_brand_lst.clear();
        glbObj.item_qnty_lst.clear();
        glbObj.item_gst_lst.clear();
        glbObj.item_mrp_lst.clear();
        glbObj.item_chid_lst.clear();
        glbObj.item_headid_lst.clear();
        glbObj.item_subheadid_lst.clear();
        glbObj.item_unitdescrp_lst.clear();
        glbObj.items_perunit_lst.clear();
        for (int i = 0; i < (glbObj.itemid_lst.size()); i++)
        {
            // Set before setTlv(42) so each request is for this item.
            glbObj.itemid_cur = glbObj.itemid_lst.get(i).toString();
            tlvObj.setTlv(42);
            log.delim = "\\^";
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca)
            {
                do_all_network();
            }
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.itemname_lst.add(log.GetValuesFromTbl("tinvitemtbl^1_itemname").get(0).toString());
                glbObj.item_hsn_lst.add(log.GetValuesFromTbl("tinvitemtbl^2_hsn").get(0).toString());
                glbObj.item_brand_lst.add(log.GetValuesFromTbl("tinvitemtbl^3_brandname").get(0).toString());
                glbObj.item_qnty_lst.add(log.GetValuesFromTbl("tinvitemtbl^4_qnty").get(0).toString());
                glbObj.item_gst_lst.add(log.GetValuesFromTbl("tinvitemtbl^5_gst").get(0).toString());
                glbObj.item_mrp_lst.add(log.GetValuesFromTbl("tinvitemtbl^6_mrp").get(0).toString());
                glbObj.item_chid_lst.add(log.GetValuesFromTbl("tinvitemtbl^7_chapterid").get(0).toString());
                glbObj.item_headid_lst.add(log.GetValuesFromTbl("tinvitemtbl^8_headingid").get(0).toString());
                glbObj.item_subheadid_lst.add(log.GetValuesFromTbl("tinvitemtbl^9_subheadingid").get(0).toString());
                glbObj.item_unitdescrp_lst.add(log.GetValuesFromTbl("tinvitemtbl^9a_unitdescr").get(0).toString());
                glbObj.items_perunit_lst.add(log.GetValuesFromTbl("tinvitemtbl^9b_itemsperunit").get(0).toString());
                System.out.println("item name List=========>>>>>>" + glbObj.itemname_lst);
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * For each org, with the vertical at the same index, sends request 43 and appends name,
     * address, registration number and GST number. The vertical decides both the separator and the
     * key set: "academic" uses dot keys on pinsttbl, "non_academic" uses caret keys on tfirmtbl,
     * and any other value adds nothing.
     */
    public boolean get_firm_details_of_vendor() throws IOException
    {
        boolean check = false;
        glbObj.firmname_lst.clear();
        glbObj.firmaddress_lst.clear();
        glbObj.firmregno_lst.clear();
        glbObj.firmgstno_lst.clear();

        for (int i = 0; i < (glbObj.invt_org_lst.size()); i++)
        {
            glbObj.org_id_cur = glbObj.invt_org_lst.get(i).toString();
            glbObj.vertical_cur = glbObj.invt_verticle_lst.get(i).toString();
            tlvObj.setTlv(43);
            // The separator is chosen before the credential check and send so it already matches
            // the keys read after the reply.
            if (glbObj.vertical_cur.equals("academic"))
            {
                log.delim = "\\.";
            }
            if (glbObj.vertical_cur.equals("non_academic"))
            {
                log.delim = "\\^";
            }
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                if (glbObj.vertical_cur.equals("academic"))
                {
                    glbObj.firmname_lst.add(log.GetValuesFromTbl("pinsttbl.1_instname").get(0).toString());
                    glbObj.firmaddress_lst.add(log.GetValuesFromTbl("pinsttbl.2_address").get(0).toString());
                    glbObj.firmregno_lst.add(log.GetValuesFromTbl("pinsttbl.3_regno").get(0).toString());
                    glbObj.firmgstno_lst.add(log.GetValuesFromTbl("pinsttbl.4_gstno").get(0).toString());
                }
                if (glbObj.vertical_cur.equals("non_academic"))
                {
                    glbObj.firmname_lst.add(log.GetValuesFromTbl("tfirmtbl^1_firmname").get(0).toString());
                    glbObj.firmaddress_lst.add(log.GetValuesFromTbl("tfirmtbl^2_firmaddress").get(0).toString());
                    glbObj.firmregno_lst.add(log.GetValuesFromTbl("tfirmtbl^3_firmregno").get(0).toString());
                    glbObj.firmgstno_lst.add(log.GetValuesFromTbl("tfirmtbl^4_firmgstno").get(0).toString());
                }

                check = true;
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 44 inserts a purchase order stamped with the current date and time. The database
     * helper steps wrap the send, and on success PostDBExec gets the caret key of the new order
     * id. dblib.pme.delim is set to the caret pattern and not restored here, while log.delim is
     * set to the dot pattern on exit.
     */
    public boolean insert_purchase_order_details_into_tinvordertbl() throws IOException
    {
        boolean check = false;

        Date date = new Date();
        // "yy" gives a two-digit year, so dates sort by text only within one century.
        SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd");
        glbObj.date = format.format(date);

        // Parts are not zero-padded: five past nine and three seconds gives "9:5:3" rather than
        // "09:05:03".
        glbObj.time = date.getHours() + ":" + date.getMinutes() + ":" + date.getSeconds();
        System.out.println("im in the lib now.............");
        dblib.pme.delim = "\\^";
        tlvObj.setTlv(44);
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            dblib.PostDBExec("tinvordertbl^1_ordid");


            System.out.println("glbObj.porder_id_current===============" + dblib.autoIncr);

            check = true;

        }

        log.delim = "\\.";
        return check;
    }

    /**
     * Request 45 fetches the order id, refreshing glbObj.date and glbObj.time first so setTlv(45)
     * is built from the same kind of stamp as the insert. On success orderid_cur holds the first
     * value and the reply text goes to PostDBExec.
     */
    public boolean get_order_id_from_ttinvordertbl() throws IOException
    {
        boolean check = false;
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd");
        glbObj.date = format.format(date);

        glbObj.time = date.getHours() + ":" + date.getMinutes() + ":" + date.getSeconds();
        tlvObj.setTlv(45);
        log.delim = "\\^";
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (!ca)
        {
            do_all_network();
        }
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.orderid_cur = log.GetValuesFromTbl("tinvordertbl^1_ordid").get(0).toString();
            System.out.println("orderid_cur=============" + glbObj.orderid_cur);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * For each line of the purchase order sends request 46, reading twelve lists at the same
     * index. pitem_name_list sets the count, so every other list, including unitdescr_lst and
     * itemsperunit_lst filled by the item loaders, must be at least that long or get(i) throws.
     * check reflects only the last line.
     */
    public boolean insert_purchase_order_item_details_into_tinvorderitemtbl() throws IOException
    {
        boolean check = false;
        System.out.println("im in lib.............. tlv 46");
        for (int i = 0; i < (glbObj.pitem_name_list.size()); i++)
        {
            glbObj.order_vnitm_id_cur = glbObj.pitem_vnitemid_list.get(i).toString();
            glbObj.order_itm_ch_id_cur = glbObj.pitem_chapterid_list.get(i).toString();
            glbObj.order_item_name_cur = glbObj.pitem_name_list.get(i).toString();
            glbObj.order_item_brand_cur = glbObj.pitem_brandname_list.get(i).toString();
            glbObj.order_item_hsn_cur = glbObj.pitem_hsn_list.get(i).toString();
            glbObj.order_item_gst_cur = glbObj.pitem_gst_list.get(i).toString();
            glbObj.order_item_mrp_cur = glbObj.pitem_cost_list.get(i).toString();
            glbObj.order_total_items_cost_cur = glbObj.pitem_total_item_cost_list.get(i).toString();
            glbObj.order_item_qty_reqd_cur = glbObj.pitem_quantity_list.get(i).toString();
            glbObj.order_item_descr_cur = glbObj.pitem_unitdescr_cur_list.get(i).toString();
            glbObj.order_item_unitdescr_cur = glbObj.unitdescr_lst.get(i).toString();
            glbObj.order_items_per_unit_cur = glbObj.itemsperunit_lst.get(i).toString();
            System.out.println("pitem_quantity_list==============" + glbObj.pitem_quantity_list);
            System.out.println("unitdescr_lst==============" + glbObj.unitdescr_lst);
            // All the *_cur fields are filled before setTlv(46) so the request describes this
            // line.
            tlvObj.setTlv(46);
            log.delim = "\\^";
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr);
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                dblib.PostDBExec("tinvorderitemtbl^1_orditemid");
                check = true;
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Two-pass purchase-order loader on request 47. The id pass uses the dot pattern and replaces
     * orderid_lst; the detail pass uses the caret pattern and appends ten columns per order id
     * into lists cleared first.
     */
    public boolean get_all_purchase_order_details() throws IOException
    {

        boolean check = false;
        if (glbObj.ids_only)
        {
            log.delim = "\\.";
            tlvObj.setTlv(47);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.orderid_lst.clear();
                glbObj.orderid_lst = log.GetValuesFromTbl("tinvordertbl.1_ordid");
                check = true;
            }
            System.out.println("this.glbObj.orderid_lst====" + glbObj.orderid_lst);
        }

        if (!glbObj.ids_only)
        {
            glbObj.toorgid_list.clear();
            glbObj.toorgname_list.clear();
            glbObj.toinvusrid_list.clear();
            glbObj.orddescr_list.clear();
            glbObj.orditem_list.clear();
            glbObj.ordcost_list.clear();
            glbObj.orddate_list.clear();
            glbObj.ordtime_list.clear();
            glbObj.refl_tostock_list.clear();
            glbObj.fromorgname_list.clear();

            for (int i = 0; i < (glbObj.orderid_lst.size()); i++)
            {
                // Set before setTlv(47) so the detail request is for this order.
                glbObj.orderid_cur = glbObj.orderid_lst.get(i).toString();
                tlvObj.setTlv(47);
                log.delim = "\\^";
                do_all_network();
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.toorgid_list.add(log.GetValuesFromTbl("tinvordertbl^2_toorgid").get(0).toString());
                    glbObj.toorgname_list.add(log.GetValuesFromTbl("tinvordertbl^3_toorgname").get(0).toString());
                    glbObj.toinvusrid_list.add(log.GetValuesFromTbl("tinvordertbl^4_toinvusrid").get(0).toString());
                    glbObj.orddescr_list.add(log.GetValuesFromTbl("tinvordertbl^5_orddescr").get(0).toString());
                    glbObj.orditem_list.add(log.GetValuesFromTbl("tinvordertbl^6_orditems").get(0).toString());
                    glbObj.ordcost_list.add(log.GetValuesFromTbl("tinvordertbl^7_ordcost").get(0).toString());
                    glbObj.orddate_list.add(log.GetValuesFromTbl("tinvordertbl^8_orddate").get(0).toString());
                    glbObj.ordtime_list.add(log.GetValuesFromTbl("tinvordertbl^9_ordtime").get(0).toString());
                    glbObj.refl_tostock_list.add(log.GetValuesFromTbl("tinvordertbl^9a_reflecttostock").get(0).toString());
                    glbObj.fromorgname_list.add(log.GetValuesFromTbl("tinvordertbl^9c_fromorgname").get(0).toString());
                    check = true;
                }
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Two-pass order-item loader on request 48. The detail pass clears and refills vnitemid_lst,
     * which the item loaders also use, so calling it replaces any item id list loaded earlier. The
     * Purchase branch of get_quantity_from_itemid_in_stock reads the orditem lists filled here.
     */
    public boolean get_all_purchase_order_item_details_for_particular_po() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            tlvObj.setTlv(48);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.orditemid_lst = log.GetValuesFromTbl("tinvorderitemtbl.1_orditemid");
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            glbObj.vnitemid_lst.clear();
            glbObj.orditem_name_lst.clear();
            glbObj.orditem_hsn_lst.clear();
            glbObj.orditem_qty_lst.clear();
            glbObj.orditem_gst_lst.clear();
            glbObj.orditem_unitcost_lst.clear();
            glbObj.orditem_totcost_lst.clear();
            glbObj.orditem_descr_list.clear();
            glbObj.orditem_chid_list.clear();
            glbObj.orditem_headid_list.clear();
            glbObj.orditem_subheadid_list.clear();

            for (int i = 0; i < (glbObj.orditemid_lst.size()); i++)
            {
                glbObj.orditemid_curr = glbObj.orditemid_lst.get(i).toString();
                tlvObj.setTlv(48);
                log.delim = "\\^";
                do_all_network();
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.vnitemid_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^2_vnitemid").get(0).toString());
                    glbObj.orditem_name_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^3_itemname").get(0).toString());
                    glbObj.orditem_hsn_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^4_hsn").get(0).toString());
                    glbObj.orditem_qty_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^5_qnty").get(0).toString());
                    glbObj.orditem_gst_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^6_gst").get(0).toString());
                    glbObj.orditem_unitcost_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^7_unitcost").get(0).toString());
                    glbObj.orditem_totcost_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^8_totcost").get(0).toString());
                    glbObj.orditem_descr_list.add(log.GetValuesFromTbl("tinvorderitemtbl^9_itemdescr").get(0).toString());
                    glbObj.orditem_chid_list.add(log.GetValuesFromTbl("tinvorderitemtbl^9a_chapterid").get(0).toString());
                    System.out.println("this.glbObj.itmid_lst===>=>=>=>=>=>=>=" + glbObj.itmid_lst);
                    System.out.println("this.glbObj.orditem_hsn_lst========" + glbObj.orditem_hsn_lst);
                    System.out.println("this.glbObj.orditem_descr_list========" + glbObj.orditem_descr_list);
                    check = true;
                }
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Two-pass loader on request 49 for orders sent to this vendor. The id pass uses the dot
     * pattern on both separators; the detail pass uses the caret pattern on log.delim and appends
     * ten columns per order id, and log.delim is back on the dot pattern on every exit.
     */
    public boolean get_all_purchase_order_details_for_Vendor() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            glbObj.ordrid_lst.clear();
            this.dblib.pme.delim = "\\.";
            this.log.delim = "\\.";
            tlvObj.setTlv(49);
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.ordrid_lst = log.GetValuesFromTbl("tinvordertbl.1_ordid");
                System.out.println("this.glbObj.ordrid_lst" + glbObj.ordrid_lst);
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            glbObj.fromorgid_list.clear();
            glbObj.fromorgname_list.clear();
            glbObj.frominvusrid_list.clear();
            glbObj.ordrdescr_list.clear();
            glbObj.ordritems_list.clear();
            glbObj.ordrcost_list.clear();
            glbObj.ordrdate_list.clear();
            glbObj.ordrtime_list.clear();
            glbObj.refl_tostock_lst.clear();
            glbObj.toinvusrid_list.clear();
            for (int i = 0; i < (glbObj.ordrid_lst.size()); i++)
            {
                glbObj.ordrid_cur = glbObj.ordrid_lst.get(i).toString();
                this.log.delim = "\\^";
                tlvObj.setTlv(49);
                do_all_network();
                if (log.error_code != 0)
                {
                    check = false;
                    this.log.delim = "\\.";
                }
                else
                {
                    glbObj.fromorgid_list.add(log.GetValuesFromTbl("tinvordertbl^2_fromorgid").get(0).toString());
                    glbObj.fromorgname_list.add(log.GetValuesFromTbl("tinvordertbl^3_fromorgname").get(0).toString());
                    glbObj.frominvusrid_list.add(log.GetValuesFromTbl("tinvordertbl^4_frominvusrid").get(0).toString());
                    glbObj.ordrdescr_list.add(log.GetValuesFromTbl("tinvordertbl^5_orddescr").get(0).toString());
                    glbObj.ordritems_list.add(log.GetValuesFromTbl("tinvordertbl^6_orditems").get(0).toString());
                    glbObj.ordrcost_list.add(log.GetValuesFromTbl("tinvordertbl^7_ordcost").get(0).toString());
                    glbObj.ordrdate_list.add(log.GetValuesFromTbl("tinvordertbl^8_orddate").get(0).toString());
                    glbObj.ordrtime_list.add(log.GetValuesFromTbl("tinvordertbl^9_ordtime").get(0).toString());
                    glbObj.refl_tostock_lst.add(log.GetValuesFromTbl("tinvordertbl^9a_reflecttostock").get(0).toString());
                    glbObj.toinvusrid_list.add(log.GetValuesFromTbl("tinvordertbl^9d_toinvusrid").get(0).toString());
                    check = true;
                }
            }
            this.log.delim = "\\.";
        }
        this.log.delim = "\\.";
        return check;
    }

    /**
     * Two-pass order-item loader on request 50 for vendor orders. It also clears and refills
     * vnitemid_lst, and the Sales branch of get_quantity_from_itemid_in_stock reads the ordritem
     * lists filled here. A failed credential check inside the loop returns false with partial
     * lists.
     */
    public boolean get_all_purchase_order_item_details_for_vendor() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            tlvObj.setTlv(50);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.ordritemid_lst = log.GetValuesFromTbl("tinvorderitemtbl.1_orditemid");
                System.out.println("this.glbObj.item_id_lst========>>>>>>" + glbObj.item_id_lst);
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            glbObj.vnitemid_lst.clear();
            glbObj.ordritem_brand_lst.clear();
            glbObj.ordritem_name_lst.clear();
            glbObj.ordritem_hsn_lst.clear();
            glbObj.ordritem_qty_lst.clear();
            glbObj.ordritem_gst_lst.clear();
            glbObj.ordritem_unitcost_lst.clear();
            glbObj.ordritem_totcost_lst.clear();
            glbObj.ordritem_descr_list.clear();
            glbObj.ordritem_chid_list.clear();

            for (int i = 0; i < (glbObj.ordritemid_lst.size()); i++)
            {
                glbObj.ordritemid_curr = glbObj.ordritemid_lst.get(i).toString();
                tlvObj.setTlv(50);
                log.delim = "\\^";
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if (!c)
                {
                    return false;
                }
                do_all_network();
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.vnitemid_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^2_vnitemid").get(0).toString());
                    glbObj.ordritem_brand_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^1_brandname").get(0).toString());
                    glbObj.ordritem_name_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^3_itemname").get(0).toString());
                    glbObj.ordritem_hsn_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^4_hsn").get(0).toString());
                    glbObj.ordritem_qty_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^5_qnty").get(0).toString());
                    glbObj.ordritem_gst_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^6_gst").get(0).toString());
                    glbObj.ordritem_unitcost_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^7_unitcost").get(0).toString());
                    glbObj.ordritem_totcost_lst.add(log.GetValuesFromTbl("tinvorderitemtbl^8_totcost").get(0).toString());
                    glbObj.ordritem_descr_list.add(log.GetValuesFromTbl("tinvorderitemtbl^9_itemdescr").get(0).toString());
                    glbObj.ordritem_chid_list.add(log.GetValuesFromTbl("tinvorderitemtbl^9a_chapterid").get(0).toString());
                    System.out.println("this.glbObj.item_id_lst=====>=>=>=>=>" + glbObj.item_id_lst);
                    System.out.println("this.glbObj.ordritem_name_lst========>=>=>=>=>>" + glbObj.ordritem_name_lst);
                    check = true;
                }
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 51 updates the order status; true only when the credential check passes and
     * log.error_code is 0.
     */
    public boolean update_Purchase_order_status_for_vendor() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(51);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Adjusts stock for each item of a loaded order, chosen by glbObj.from_feature, which must be
     * non-null. "Sales" subtracts the ordered quantity from stock; "Purchase" adds it, or inserts
     * a new stock row when the item is not found. Each new quantity is written with
     * edit_stock_sales; any other feature value does nothing and returns false.
     */
    public boolean get_quantity_from_itemid_in_stock() throws IOException
    {
        boolean check = false;
        if (glbObj.from_feature.equals("Sales"))
        {
            for (int i = 0; i < (glbObj.vnitemid_lst.size()); i++)
            {
                // The ordritem lists here come from get_all_purchase_order_item_details_for_vendor
                // and must be index-aligned with vnitemid_lst.
                glbObj.vnitemid_cur = glbObj.vnitemid_lst.get(i).toString();
                glbObj.ordr_qty_cur = glbObj.ordritem_qty_lst.get(i).toString();
                glbObj.ordritem_name_cur = glbObj.ordritem_name_lst.get(i).toString();
                glbObj.ordritem_brand_cur = glbObj.ordritem_brand_lst.get(i).toString();
                glbObj.ordritem_hsn_cur = glbObj.ordritem_hsn_lst.get(i).toString();
                glbObj.ordritem_gst_cur = glbObj.ordritem_gst_lst.get(i).toString();
                glbObj.ordritem_unitcost_cur = glbObj.ordritem_unitcost_lst.get(i).toString();
                glbObj.ordritem_totcost_cur = glbObj.ordritem_totcost_lst.get(i).toString();
                glbObj.ordritem_descr_cur = glbObj.ordritem_descr_list.get(i).toString();
                glbObj.ordritem_chid_cur = glbObj.ordritem_chid_list.get(i).toString();
                System.out.println("this.glbObj.vnitem_id_lst==>=>=>=>=>" + glbObj.vnitemid_lst);
                tlvObj.setTlv(52);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if (!c)
                {
                    return false;
                }
                do_all_network();
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.stock_qnty_cur = log.GetValuesFromTbl("tinvitemtbl.1_qnty").get(0).toString();
                    glbObj.item_vnitemid_curr = log.GetValuesFromTbl("tinvitemtbl.2_vnitemid").get(0).toString();
                    System.out.println("this.glbObj.stock_qnty_cur=>=>=>=>" + glbObj.stock_qnty_cur);
                    System.out.println("this.glbObj.item_vnitemid_curr=>=>=>=>" + glbObj.item_vnitemid_curr);

                    // Both values are parsed as integers, so a non-numeric or decimal quantity
                    // throws NumberFormatException. Example: stock "50" and ordered "8" give
                    // tot_item_qty "42".
                    int sqty = Integer.parseInt(glbObj.stock_qnty_cur);
                    int oqty = Integer.parseInt(glbObj.ordr_qty_cur);
                    glbObj.tot_item_qty = sqty - oqty + "";
                    System.out.println("this.glbObj.tot_item_qty=======>>>>" + glbObj.tot_item_qty);
                    // Must run after tot_item_qty and item_vnitemid_curr are set, because it
                    // builds its update from those two fields.
                    edit_stock_sales();
                    check = true;
                }
            }
        }
        if (glbObj.from_feature.equals("Purchase"))
        {
            // Cleared so a value left from an earlier call cannot be written if no item matches.
            glbObj.tot_item_qty = "";
            for (int i = 0; i < (glbObj.vnitemid_lst.size()); i++)
            {
                glbObj.vnitemid_cur = glbObj.vnitemid_lst.get(i).toString();
                glbObj.orditem_qty_cur = glbObj.orditem_qty_lst.get(i).toString();
                glbObj.orditem_name_cur = glbObj.orditem_name_lst.get(i).toString();
                glbObj.orditem_hsn_cur = glbObj.orditem_hsn_lst.get(i).toString();
                glbObj.orditem_gst_cur = glbObj.orditem_gst_lst.get(i).toString();
                glbObj.orditem_unitcost_cur = glbObj.orditem_unitcost_lst.get(i).toString();
                glbObj.orditem_totcost_cur = glbObj.orditem_totcost_lst.get(i).toString();
                glbObj.orditem_descr_cur = glbObj.orditem_descr_list.get(i).toString();
                glbObj.orditem_chid_cur = glbObj.orditem_chid_list.get(i).toString();
                System.out.println("this.glbObj.item_id_lst========" + glbObj.vnitemid_cur);
                System.out.println("this.glbObj.orditem_qty_cur========" + glbObj.orditem_qty_cur);

                tlvObj.setTlv(52);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if (!c)
                {
                    return false;
                }
                do_all_network();
                // Code 2 is taken as the item having no stock row yet, so a new row is inserted
                // with the ordered quantity and unit cost and a unit description of '1'.
                if (log.error_code == 2)
                {

                    String query = TGInventoryTLV.withValues("insert into trueguide.tinvitemtbl(itemname,chapterid,hsn,gst,invusrid,orgid,qnty,mrp,unitdescr)"
                            + " values(?,?,?,?,?,?,?,?,'1') returning vnitemid;", glbObj.orditem_name_cur, glbObj.orditem_chid_cur, glbObj.orditem_hsn_cur,
                            glbObj.orditem_gst_cur, glbObj.invt_usrid,
                            glbObj.orgid, glbObj.orditem_qty_cur, glbObj.orditem_unitcost_cur);


                    // The insert goes out as request type 714 through non_select, which also sets
                    // both separators to the caret pattern and returns them to the dot pattern
                    // after reading the new id.
                    non_select(query);
                }
                else if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {

                    glbObj.stock_qnty_cur = log.GetValuesFromTbl("tinvitemtbl.1_qnty").get(0).toString();
                    glbObj.item_vnitemid_curr = log.GetValuesFromTbl("tinvitemtbl.2_vnitemid").get(0).toString();
                    int sqty = Integer.parseInt(glbObj.stock_qnty_cur);
                    int oqty = Integer.parseInt(glbObj.orditem_qty_cur);
                    System.out.println("sqty===============" + glbObj.stock_qnty_cur);
                    System.out.println("oqty===============" + glbObj.orditem_qty_cur);

                    // Purchase adds instead of subtracting: stock "50" plus ordered "8" gives
                    // "58".
                    glbObj.tot_item_qty = sqty + oqty + "";
                    edit_stock_sales();
                    // Both flags stay true after the call; insert_Stock_items_into_tinvnewstock
                    // and insert_into_tinvitemdetailstbl test insert_stock.
                    glbObj.reflect_totinvitemtblstock = true;
                    glbObj.insert_stock = true;
                    check = true;
                }
            }
        }
        return check;
    }

    /**
     * Request 53 updates the reflect-to-stock status; true only when the credential check passes
     * and log.error_code is 0.
     */
    public boolean update_reflect_to_stock_status() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(53);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Two-pass firm loader on request 54. The id pass fills firm_orgid_list with dot keys; the
     * detail pass asks get_from_db first for each firm id and appends six caret-keyed columns,
     * passing the reply text to PostDBExec after each success.
     */
    public boolean get_all_the_firm_details() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            tlvObj.setTlv(54);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }
            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {
                glbObj.firm_orgid_list = log.GetValuesFromTbl("tfirmtbl.1_firmid");
                System.out.println("this.glbObj.firm_name_list==========" + glbObj.firm_name_list);
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            glbObj.firm_name_list.clear();
            glbObj.firm_addrs_list.clear();
            glbObj.firm_regno_list.clear();
            glbObj.firm_gstno_list.clear();
            glbObj.firm_type_list.clear();
            glbObj.firm_status_lst.clear();

            for (int i = 0; i < (glbObj.firm_orgid_list.size()); i++)
            {
                glbObj.firm_orgid_curr = glbObj.firm_orgid_list.get(i).toString();
                tlvObj.setTlv(54);
                log.delim = "\\^";
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if (!ca)
                {
                    do_all_network();
                }
                if (log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    glbObj.firm_name_list.add(log.GetValuesFromTbl("tfirmtbl^2_firmname").get(0).toString());
                    glbObj.firm_addrs_list.add(log.GetValuesFromTbl("tfirmtbl^3_firmaddress").get(0).toString());
                    glbObj.firm_regno_list.add(log.GetValuesFromTbl("tfirmtbl^4_firmregno").get(0).toString());
                    glbObj.firm_gstno_list.add(log.GetValuesFromTbl("tfirmtbl^5_firmgstno").get(0).toString());
                    glbObj.firm_type_list.add(log.GetValuesFromTbl("tfirmtbl^6_firmtype").get(0).toString());
                    glbObj.firm_status_lst.add(log.GetValuesFromTbl("tfirmtbl^7_status").get(0).toString());
                    System.out.println("this.glbObj.firm_name_list==========" + glbObj.firm_name_list);
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 55 inserts a stock expense row; the caret key of the new row id goes to PostDBExec
     * after a success.
     */
    public boolean insert_stock_expense_details_into_tinvstockexptbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(55);
        log.delim = "\\^";
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            dblib.PostDBExec("tinvstockexptbl^1_expitemid");
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 56 reads stock expense rows. The credential check's result is not tested, so the
     * send happens either way. The eleven lists are replaced only when ids_only is false; with
     * ids_only true nothing is read and the method returns false.
     */
    public boolean get_all_stock_expense_details() throws IOException
    {
        boolean check = false;
        glbObj.cost_lst.clear();
        log.delim = "\\^";
        tlvObj.setTlv(56);
        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {
            if (!glbObj.ids_only)
            {
                glbObj.items_names_lst = log.GetValuesFromTbl("tinvdecremented^1_itemname");
                glbObj.mrp_lst = log.GetValuesFromTbl("tinvdecremented^2_priceperunit");
                glbObj.gst_lst = log.GetValuesFromTbl("tinvdecremented^3_gst");
                glbObj.decrementedC = log.GetValuesFromTbl("tinvdecremented^4_decrementedC");
                glbObj.hsn_lst = log.GetValuesFromTbl("tinvdecremented^5_hsn");
                glbObj.sr_list = log.GetValuesFromTbl("tinvdecremented^6_sr");
                glbObj.ddate = log.GetValuesFromTbl("tinvdecremented^7_ddate");
                glbObj.dtime = log.GetValuesFromTbl("tinvdecremented^8_dtime");
                glbObj.decrementer_remark_list = log.GetValuesFromTbl("tinvdecremented^9_remark");
                glbObj.decremented_unit_lst = log.GetValuesFromTbl("tinvdecremented^9a_unit");
                glbObj.cost_lst = log.GetValuesFromTbl("tinvdecremented^9b_cost");
                log.delim = "\\.";
                check = true;
            }
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 10 decrements an item count under log's application lock, with the database helper
     * steps around the send and an empty key passed to PostDBExec after a success.
     */
    public boolean update_decrement_item_count() throws IOException
    {
        boolean check = false;
        dblib.pme.delim = "\\^";
        tlvObj.setTlv(10);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        try
        {
            do_all_network();
        }
        catch (IOException ex)
        {
            log.AppUnLock();
            throw ex;
        }
        if (log.error_code != 0)
        {
            check = false;
            log.delim = "\\.";
        }
        else
        {

            dblib.PostDBExec("");
            check = true;

        }
        log.AppUnLock();
        log.delim = "\\.";

        return check;
    }

    /**
     * Request 67 reads decrement rows into the same eleven lists as get_all_stock_expense_details.
     * The credential check's result is not tested, and the lists are read and check set to true
     * only when glbObj.todays_reports is true.
     */
    public boolean insert_decremented_count() throws IOException
    {

        glbObj.cost_lst.clear();
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(67);
        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {
            if (glbObj.todays_reports)
            {
                glbObj.items_names_lst = log.GetValuesFromTbl("tinvdecremented^1_itemname");
                glbObj.mrp_lst = log.GetValuesFromTbl("tinvdecremented^2_priceperunit");
                glbObj.gst_lst = log.GetValuesFromTbl("tinvdecremented^3_gst");
                glbObj.decrementedC = log.GetValuesFromTbl("tinvdecremented^4_decrementedC");
                glbObj.hsn_lst = log.GetValuesFromTbl("tinvdecremented^5_hsn");
                glbObj.sr_list = log.GetValuesFromTbl("tinvdecremented^6_sr");
                glbObj.ddate = log.GetValuesFromTbl("tinvdecremented^7_ddate");
                glbObj.dtime = log.GetValuesFromTbl("tinvdecremented^8_dtime");
                glbObj.decrementer_remark_list = log.GetValuesFromTbl("tinvdecremented^9_remark");
                glbObj.decremented_unit_lst = log.GetValuesFromTbl("tinvdecremented^9a_unit");
                glbObj.cost_lst = log.GetValuesFromTbl("tinvdecremented^9b_cost");
                System.out.println("item");
                log.delim = "\\.";
                check = true;
            }
        }



        log.delim = "\\.";

        return check;
    }

    /**
     * Request 57 adds new-stock rows with the database helper steps; PostDBExec runs only when
     * glbObj.insert_stock is false. Nothing is returned, so callers check log.error_code.
     */
    public void insert_Stock_items_into_tinvnewstock() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(57);
        log.delim = "\\^";
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            if (glbObj.insert_stock)
            {
            }
            if (!glbObj.insert_stock)
            {
                dblib.PostDBExec("");
            }

            check = true;

        }
        log.delim = "\\.";
    }

    /**
     * Request 58 reads new-stock rows into shared lists: the quantity column lands in decrementedC
     * and the cost column in mrp_lst, so readers of those lists must know which loader filled
     * them.
     */
    public void new_stock_reorts() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(58);
        log.delim = "\\^";
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.items_names_lst = log.GetValuesFromTbl("tinvnewstock^1_itemname");
            glbObj.brandname_lst = log.GetValuesFromTbl("tinvnewstock^2_brand");
            glbObj.mrp_lst = log.GetValuesFromTbl("tinvnewstock^3_cost");
            glbObj.hsn_lst = log.GetValuesFromTbl("tinvnewstock^4_hsn");
            glbObj.gst_lst = log.GetValuesFromTbl("tinvnewstock^5_gst");
            glbObj.decrementedC = log.GetValuesFromTbl("tinvnewstock^6_quantity");
            glbObj.ddate = log.GetValuesFromTbl("tinvnewstock^7_ddate");
            glbObj.dtime = log.GetValuesFromTbl("tinvnewstock^8_dtime");
            System.out.println("item name==============" + glbObj.items_names_lst);
            System.out.println("item name==============" + glbObj.brandname_lst);
            log.delim = "\\.";
            check = true;

        }
        log.delim = "\\.";
    }

    /**
     * Request 59 reads a selection of items into ten lists with no credential check. The lists are
     * replaced rather than cleared, and vnitemid_lst is among them.
     */
    public boolean get_selected_items_from_tinvitemtbl() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(59);

        dblib.skip_db_exec = true;
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {
            glbObj.items_names_lst = log.GetValuesFromTbl("tinvitemtbl^1_itemname");
            glbObj.brandname_lst = log.GetValuesFromTbl("tinvitemtbl^2_brandname");
            glbObj.mrp_lst = log.GetValuesFromTbl("tinvitemtbl^3_mrp");
            glbObj.items_gst_lst = log.GetValuesFromTbl("tinvitemtbl^4_gst");
            glbObj.quantity_lst = log.GetValuesFromTbl("tinvitemtbl^5_qnty");
            glbObj.unitdescr_lst = log.GetValuesFromTbl("tinvitemtbl^6_unitdescr");
            glbObj.items_chid_lst = log.GetValuesFromTbl("tinvitemtbl^7_chapterid");
            glbObj.items_hsn_lst = log.GetValuesFromTbl("tinvitemtbl^8_hsn");
            glbObj.vnitemid_lst = log.GetValuesFromTbl("tinvitemtbl^9_vnitemid");
            glbObj.itemsperunit_lst = log.GetValuesFromTbl("tinvitemtbl^10_itemsperunit");
            System.out.println("item name==============" + glbObj.items_names_lst);
            System.out.println("brandname list==============" + glbObj.brandname_lst);
            System.out.println("this.glbObj.mrp_lst==============" + glbObj.mrp_lst);
            System.out.println("this.glbObj.gst_lst==============" + glbObj.items_gst_lst);
            System.out.println("this.glbObj.unitdescr_lst==============" + glbObj.unitdescr_lst);
            check = true;

            log.delim = "\\.";
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 60 reads order rows for the overall sales report into nine lists, replacing them on
     * success. The credential check's result is not tested, and AppUnLock runs at the end without
     * a matching AppLock in this method.
     */
    public void sales_reports_overall() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(60);
        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.toorgid_list.clear();
            glbObj.toorgname_list.clear();
            glbObj.toinvusrid_list.clear();
            glbObj.orddescr_list.clear();
            glbObj.orditem_list.clear();
            glbObj.ordcost_list.clear();
            glbObj.orddate_list.clear();
            glbObj.ordtime_list.clear();
            glbObj.refl_tostock_list.clear();
            glbObj.toorgid_list = log.GetValuesFromTbl("tinvordertbl^1_toorgid");
            glbObj.toorgname_list = log.GetValuesFromTbl("tinvordertbl^2_toorgname");
            glbObj.toinvusrid_list = log.GetValuesFromTbl("tinvordertbl^3_toinvusrid");
            glbObj.orddescr_list = log.GetValuesFromTbl("tinvordertbl^4_orddescr");
            glbObj.orditem_list = log.GetValuesFromTbl("tinvordertbl^5_orditems");
            glbObj.ordcost_list = log.GetValuesFromTbl("tinvordertbl^6_ordcost");
            glbObj.orddate_list = log.GetValuesFromTbl("tinvordertbl^7_orddate");
            glbObj.ordtime_list = log.GetValuesFromTbl("tinvordertbl^8_ordtime");
            glbObj.refl_tostock_list = log.GetValuesFromTbl("tinvordertbl^9_reflecttostock");


        }
        log.AppUnLock();
        log.delim = "\\.";
    }

    /**
     * Request 61 reads order-item rows for the overall purchase report into thirteen lists on
     * success, with no credential check; orderid_lst ends up holding each item's order id, one per
     * item row.
     */
    public void purchase_reports_overall() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(61);


        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.orditemid_lst.clear();
            glbObj.itmid_lst.clear();
            glbObj.orditem_name_lst.clear();
            glbObj.orditem_brand_lst.clear();
            glbObj.orditem_hsn_lst.clear();
            glbObj.orditem_qty_lst.clear();
            glbObj.orditem_gst_lst.clear();
            glbObj.orditem_unitcost_lst.clear();
            glbObj.orditem_totcost_lst.clear();
            glbObj.orditem_descr_list.clear();
            glbObj.orditem_chid_list.clear();
            glbObj.orditem_headid_list.clear();
            glbObj.orditem_subheadid_list.clear();
            glbObj.orderid_lst.clear();
            glbObj.orditemid_lst = log.GetValuesFromTbl("tinvorderitemtbl^1_orditemid");
            glbObj.itmid_lst = log.GetValuesFromTbl("tinvorderitemtbl^2_vnitemid");
            glbObj.orditem_name_lst = log.GetValuesFromTbl("tinvorderitemtbl^3_itemname");
            glbObj.orditem_hsn_lst = log.GetValuesFromTbl("tinvorderitemtbl^4_hsn");
            glbObj.orditem_qty_lst = log.GetValuesFromTbl("tinvorderitemtbl^5_qnty");
            glbObj.orditem_gst_lst = log.GetValuesFromTbl("tinvorderitemtbl^6_gst");
            glbObj.orditem_unitcost_lst = log.GetValuesFromTbl("tinvorderitemtbl^7_unitcost");
            glbObj.orditem_totcost_lst = log.GetValuesFromTbl("tinvorderitemtbl^8_totcost");
            glbObj.orditem_descr_list = log.GetValuesFromTbl("tinvorderitemtbl^9_itemdescr");
            glbObj.orditem_chid_list = log.GetValuesFromTbl("tinvorderitemtbl^9a_chapterid");
            glbObj.orderid_lst = log.GetValuesFromTbl("tinvorderitemtbl^9b_ordid");

        }

        log.delim = "\\.";
    }

    /**
     * Request 62 reads borrow rows into fourteen lists after clearing them. It sets
     * glbObj.ids_only to false and leaves it that way for later callers.
     */
    public boolean get_all_borrow_order_details() throws IOException
    {

        clear_lists_b4_fech();
        boolean check = false;
        glbObj.ids_only = false;
        log.delim = "\\^";
        tlvObj.setTlv(62);

        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {
            glbObj.items_names_lst = log.GetValuesFromTbl("tinvdecremented^1_itemname");
            glbObj.mrp_lst = log.GetValuesFromTbl("tinvdecremented^2_cost");
            glbObj.gst_lst = log.GetValuesFromTbl("tinvdecremented^3_gst");
            glbObj.decrementedC = log.GetValuesFromTbl("tinvdecremented^4_decrementedC");
            glbObj.hsn_lst = log.GetValuesFromTbl("tinvdecremented^5_hsn");
            glbObj.sr_list = log.GetValuesFromTbl("tinvdecremented^6_sr");
            glbObj.ddate = log.GetValuesFromTbl("tinvdecremented^7_ddate");
            glbObj.dtime = log.GetValuesFromTbl("tinvdecremented^8_dtime");
            glbObj.decrementer_remark_list = log.GetValuesFromTbl("tinvdecremented^9_remark");
            glbObj.returndate_lst = log.GetValuesFromTbl("tinvdecremented^9a_returndate");
            glbObj.returned_lst = log.GetValuesFromTbl("tinvdecremented^9b_returned");
            glbObj.returnedquantity_lst = log.GetValuesFromTbl("tinvdecremented^9c_returnedquantity");
            glbObj.items_vnitemid_lst = log.GetValuesFromTbl("tinvdecremented^9d_vnitemid");
            glbObj.unit_lst = log.GetValuesFromTbl("tinvdecremented^9e_unit");
            System.out.println("this.glbObj.items_vnitemid_lst" + glbObj.items_vnitemid_lst);
            log.delim = "\\.";
            check = true;

        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 63 records a borrow summary; true only when the credential check passes and
     * log.error_code is 0.
     */
    public boolean insert_borrow_summary() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(63);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 64 reads borrow transaction rows, replacing vnitemid_lst, returnedquantity_lst,
     * ddate, dtime, return_remark_lst and borrow_unit_lst on success. AppUnLock runs at the end on
     * every path after the send.
     */
    public boolean get_borrow_order_transaction_details() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(64);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {

            glbObj.vnitemid_lst.clear();
            glbObj.item_qnty_lst.clear();
            glbObj.ddate.clear();
            glbObj.dtime.clear();
            glbObj.return_remark_lst.clear();
            glbObj.borrow_unit_lst.clear();
            glbObj.vnitemid_lst = log.GetValuesFromTbl("tborrowsummary^1_vnitemid");
            glbObj.returnedquantity_lst = log.GetValuesFromTbl("tborrowsummary^2_quantity");
            glbObj.ddate = log.GetValuesFromTbl("tborrowsummary^3_returndate");
            glbObj.dtime = log.GetValuesFromTbl("tborrowsummary^4_returntime");
            glbObj.return_remark_lst = log.GetValuesFromTbl("tborrowsummary^5_returnremark");
            glbObj.borrow_unit_lst = log.GetValuesFromTbl("tborrowsummary^6_unit");
            System.out.println("this.glbObj.items_id_lst======" + glbObj.items_id_lst);
            System.out.println("this.glbObj.item_qnty_lst======" + glbObj.item_qnty_lst);
            System.out.println("this.glbObj.ddate======" + glbObj.ddate);
            System.out.println("this.glbObj.dtime======" + glbObj.dtime);
            System.out.println("this.glbObj.return_remark_lst======" + glbObj.return_remark_lst);
            check = true;

        }
        log.AppUnLock();
        log.delim = "\\.";
        return check;

    }

    /**
     * Request 65 updates the return status; log.delim is set to the caret pattern for the call and
     * restored afterwards.
     */
    public boolean update_return_status() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(65);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 66 reads the current quantity of one item into borrow_item_quantity as text from the
     * first row.
     */
    public boolean get_curitem_quantity_tinvitemtbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(66);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.borrow_item_quantity = log.GetValuesFromTbl("tinvitemtbl.1_qnty").get(0).toString();
            System.out.println("this.glbObj.items_id_lst===============" + glbObj.borrow_item_quantity);
            check = true;
        }
        return check;
    }

    /**
     * Request 68 reads the borrow report into thirteen lists when ids_only is false, ignoring the
     * credential check's result; with ids_only true nothing is read and false is returned.
     */
    public boolean get_all_borrow_details_report() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(68);
        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {

            if (!glbObj.ids_only)
            {
                glbObj.items_names_lst = log.GetValuesFromTbl("tinvdecremented^1_itemname");
                glbObj.mrp_lst = log.GetValuesFromTbl("tinvdecremented^2_cost");
                glbObj.gst_lst = log.GetValuesFromTbl("tinvdecremented^3_gst");
                glbObj.decrementedC = log.GetValuesFromTbl("tinvdecremented^4_decrementedC");
                glbObj.items_id_lst = log.GetValuesFromTbl("tinvdecremented^5_vnitemid");
                glbObj.hsn_lst = log.GetValuesFromTbl("tinvdecremented^6_hsn");
                glbObj.sr_list = log.GetValuesFromTbl("tinvdecremented^7_sr");
                glbObj.ddate = log.GetValuesFromTbl("tinvdecremented^8_ddate");
                glbObj.dtime = log.GetValuesFromTbl("tinvdecremented^9_dtime");
                glbObj.decrementer_remark_list = log.GetValuesFromTbl("tinvdecremented^9a_remark");
                glbObj.returndate_lst = log.GetValuesFromTbl("tinvdecremented^9b_returndate");
                glbObj.returned_lst = log.GetValuesFromTbl("tinvdecremented^9c_returned");
                glbObj.returnedquantity_lst = log.GetValuesFromTbl("tinvdecremented^9d_returnedquantity");
                log.delim = "\\.";
                check = true;

            }
        }
        log.AppUnLock();
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 69 sends offer details; true only when log.error_code is 0. The credential check's
     * result is not tested.
     */
    public boolean offerdetails() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(69);
        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {

            log.delim = "\\.";
            check = true;

        }
        log.AppUnLock();
        log.delim = "\\.";
        return check;
    }

    /**
     * Two-pass offer loader on request 70. The id pass replaces offerid_lst; the detail pass
     * appends offer, cost and discount per id without clearing those lists first, so repeated
     * calls accumulate. Each pass sets check to true after its work whatever the error code was.
     */
    public boolean load_offers() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        if (glbObj.ids_only)
        {
            tlvObj.setTlv(70);
            log.check_startup_credentials(glbObj.req_type);
            do_all_network();
            if (log.error_code != 0)
            {
                log.delim = "\\.";
                check = false;
            }
            else
            {
                glbObj.offerid_lst = log.GetValuesFromTbl("addoffers^1_offerid");
                System.out.println("this.glbObj.offerid_lst====" + glbObj.offerid_lst);
                log.delim = "\\.";
            }
            check = true;
        }

        if (!glbObj.ids_only)
        {

            for (int i = 0; i < (glbObj.offerid_lst.size()); i++)
            {
                glbObj.offerid_cur = glbObj.offerid_lst.get(i).toString();
                log.delim = "\\^";
                tlvObj.setTlv(70);
                log.check_startup_credentials(glbObj.req_type);
                do_all_network();
                if (log.error_code != 0)
                {
                    log.delim = "\\.";
                    check = false;
                }
                else
                {

                    glbObj.offers_lst.add(log.GetValuesFromTbl("addoffers^1_offer").get(0).toString());
                    glbObj.offercost_lst.add(log.GetValuesFromTbl("addoffers^2_cost").get(0).toString());
                    glbObj.offersdiscount_lst.add(log.GetValuesFromTbl("addoffers^3_discount").get(0).toString());
                    System.out.println("this.glbObj.offer_lst====" + glbObj.offers_lst);
                    System.out.println("this.glbObj.offercost_lst====" + glbObj.offercost_lst);
                    System.out.println("this.glbObj.offersdiscount_lst====" + glbObj.offersdiscount_lst);
                    log.delim = "\\.";
                }

            }
            check = true;
        }
        return check;

    }

    /**
     * Two-pass SMS-customer loader on request 78. The id pass fills smsid_lst; the detail pass
     * clears and refills name, contact and address lists per id. As with load_offers, check ends
     * true regardless of send errors.
     */
    public boolean sms_customers() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        if (glbObj.ids_only)
        {
            tlvObj.setTlv(78);
            log.check_startup_credentials(glbObj.req_type);
            do_all_network();
            if (log.error_code != 0)
            {
                log.delim = "\\.";
                check = false;
            }
            else
            {
                glbObj.smsid_lst = log.GetValuesFromTbl("smscustomers^1_smsid");
                System.out.println("this.glbObj.offerid_lst====" + glbObj.smsid_lst);
                log.delim = "\\.";
            }
            check = true;
        }

        if (!glbObj.ids_only)
        {

            glbObj.sms_lst.clear();
            glbObj.sms2_lst.clear();
            glbObj.sms3_lst.clear();
            for (int i = 0; i < (glbObj.smsid_lst.size()); i++)
            {
                glbObj.smsid_cur = glbObj.smsid_lst.get(i).toString();
                log.delim = "\\^";
                tlvObj.setTlv(78);
                log.check_startup_credentials(glbObj.req_type);
                do_all_network();
                if (log.error_code != 0)
                {
                    log.delim = "\\.";
                    check = false;
                }
                else
                {

                    glbObj.sms_lst.add(log.GetValuesFromTbl("smscustomers^1_customers").get(0).toString());
                    glbObj.sms2_lst.add(log.GetValuesFromTbl("smscustomers^2_contact").get(0).toString());
                    glbObj.sms3_lst.add(log.GetValuesFromTbl("smscustomers^3_address").get(0).toString());
                    System.out.println("this.glbObj.sms1_lst====" + glbObj.sms_lst);
                    System.out.println("this.glbObj.sms2_lst====" + glbObj.sms2_lst);
                    System.out.println("this.glbObj.sms3_lst====" + glbObj.sms3_lst);
                    log.delim = "\\.";
                }

            }
            check = true;
        }
        return check;

    }

    /**
     * Same two passes as load_offers but on request 71, and the detail pass clears the three offer
     * lists first, so each call yields only the current offers.
     */
    public boolean load_all_offers() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";

        if (glbObj.ids_only)
        {
            tlvObj.setTlv(71);
            log.check_startup_credentials(glbObj.req_type);
            do_all_network();
            if (log.error_code != 0)
            {
                log.delim = "\\.";
                check = false;
            }
            else
            {
                glbObj.offerid_lst = log.GetValuesFromTbl("addoffers^1_offerid");
                System.out.println("this.glbObj.offerid_lst====" + glbObj.offerid_lst);
                log.delim = "\\.";
            }
            check = true;
        }

        if (!glbObj.ids_only)
        {
            glbObj.offers_lst.clear();
            glbObj.offercost_lst.clear();
            glbObj.offersdiscount_lst.clear();
            for (int i = 0; i < (glbObj.offerid_lst.size()); i++)
            {
                glbObj.offerid_cur = glbObj.offerid_lst.get(i).toString();
                log.delim = "\\^";
                tlvObj.setTlv(71);
                log.check_startup_credentials(glbObj.req_type);
                do_all_network();
                if (log.error_code != 0)
                {
                    log.delim = "\\.";
                    check = false;
                }
                else
                {

                    glbObj.offers_lst.add(log.GetValuesFromTbl("addoffers^1_offer").get(0).toString());
                    glbObj.offercost_lst.add(log.GetValuesFromTbl("addoffers^2_cost").get(0).toString());
                    glbObj.offersdiscount_lst.add(log.GetValuesFromTbl("addoffers^3_discount").get(0).toString());
                    System.out.println("this.glbObj.offers_lst====" + glbObj.offers_lst);
                    System.out.println("this.glbObj.offercost_lst====" + glbObj.offercost_lst);
                    System.out.println("this.glbObj.offersdiscount_lst====" + glbObj.offersdiscount_lst);
                    log.delim = "\\.";
                }

            }
            check = true;
        }
        return check;
    }

    /**
     * Request 72 reads one SMS customer's name, address and id from the first row. check is set to
     * true after the if/else, so the method returns true even when the send failed.
     */
    public boolean getcontact() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(72);
        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {
            glbObj.sms_customer_name = log.GetValuesFromTbl("smscustomers^1_customers").get(0).toString();
            glbObj.sms_customer_add = log.GetValuesFromTbl("smscustomers^2_address").get(0).toString();
            glbObj.smsid_cur = log.GetValuesFromTbl("smscustomers^3_smsid").get(0).toString();
            System.out.println("this.glbObj.smsid_lst====" + glbObj.smsid_lst);
            log.delim = "\\.";
        }
        check = true;


        return check;
    }

    /**
     * Request 73 stores customer details; true only when log.error_code is 0, with AppUnLock
     * called at the end.
     */
    public boolean insert_customer_details_smscustomertbl() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(73);
        log.check_startup_credentials(glbObj.req_type);
        do_all_network();
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            check = false;
        }
        else
        {
            log.delim = "\\.";
            check = true;
        }
        log.AppUnLock();
        log.delim = "\\.";
        return check;
    }

    /**
     * Request 74 adds an item details row. Failure shows up only as reflect_totinvitemtblstock set
     * to false, since check is set to true after the branch and the method returns true in every
     * completed case.
     */
    public boolean insert_into_tinvitemdetailstbl() throws IOException
    {

        boolean check = false;
        dblib.pme.delim = "\\.";
        tlvObj.setTlv(74);


        do_all_network();

        if (log.error_code != 0)
        {
            this.glbObj.reflect_totinvitemtblstock = false;
            check = false;
        }
        else
        {
            if (glbObj.insert_stock)
            {
            }
            if (!glbObj.insert_stock)
            {
            }
        }
        dblib.pme.delim = "\\.";
        check = true;

        return check;
    }

    /**
     * Request 75 updates an item's HSN under log's application lock, with the same lock, database
     * helper and unlock sequence as update_decrement_item_count.
     */
    public boolean update_hsn_into_tinvitemtbl() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(75);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        try
        {
            do_all_network();
        }
        catch (IOException ex)
        {
            log.AppUnLock();
            throw ex;
        }
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        log.delim = "\\.";

        return check;
    }

    /**
     * Request 76 inserts an item loaded from a spreadsheet. As in insert_into_tinvitemdetailstbl,
     * failure is signalled only by reflect_totinvitemtblstock becoming false; the return value is
     * true in every completed case.
     */
    public boolean items_insert_excel_into_tinvitemtbl() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(76);

        do_all_network();

        if (log.error_code != 0)
        {

            this.glbObj.reflect_totinvitemtblstock = false;
            check = false;
        }
        else
        {
            log.delim = "\\.";
            System.out.println("vitemid of the newly inserted item" + dblib.autoIncr);
        }


        check = true;
        log.delim = "\\.";
        return check;
    }

    /**
     * Two-pass loader on request 77 for item purchase details. The id pass fills vnitemid_lst and
     * points items_vnitemid_lst at the same list object; the detail pass asks get_from_db first
     * for each id and appends fourteen caret-keyed columns.
     */
    public boolean get_all_items_from_tinvitemdetailstbl() throws IOException
    {
        boolean check = false;
        if (glbObj.ids_only)
        {
            glbObj.vnitemid_lst.clear();
            tlvObj.setTlv(77);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c)
            {
                return false;
            }

            do_all_network();
            if (log.error_code != 0)
            {
                check = false;
            }
            else
            {

                glbObj.vnitemid_lst = log.GetValuesFromTbl("tinvitemdetailstbl.1_vnitemid");

                // After this both names refer to one list, so a later clear of items_vnitemid_lst
                // also empties vnitemid_lst.
                glbObj.items_vnitemid_lst = glbObj.vnitemid_lst;
                System.out.println("this.glbObj.item_id--------" + glbObj.vnitemid_lst);
                check = true;
            }
        }
        if (!glbObj.ids_only)
        {
            glbObj.inwardno_lst.clear();
            glbObj.inwarddate_lst.clear();
            glbObj.pono_lst.clear();
            glbObj.podate_lst.clear();
            glbObj.invoiceno_lst.clear();
            glbObj.invoicedate_lst.clear();
            glbObj.suppliername_lst.clear();
            glbObj.receivername_lst.clear();
            glbObj.receiveddate_lst.clear();
            glbObj.additemremark_lst.clear();
            glbObj.transactionmode_lst.clear();
            glbObj.bankaccountno_lst.clear();

            glbObj.chapter_id_lst.clear();
            glbObj.items_names_lst.clear();
            for (int i = 0; i < (glbObj.vnitemid_lst.size()); i++)
            {
                glbObj.vnitemid_cur = glbObj.vnitemid_lst.get(i).toString();
                log.delim = "\\^";
                tlvObj.setTlv(77);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if (!ca)
                {
                    do_all_network();
                }
                if (log.error_code != 0)
                {
                    log.delim = "\\.";
                    check = false;
                }
                else
                {
                    glbObj.inwardno_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^1_inwardno").get(0).toString());
                    glbObj.inwarddate_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^2_inwarddate").get(0).toString());
                    glbObj.pono_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^3_pono").get(0).toString());
                    glbObj.podate_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^4_podate").get(0).toString());
                    glbObj.invoiceno_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^5_invoiceno").get(0).toString());
                    glbObj.invoicedate_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^6_invoicedate").get(0).toString());
                    glbObj.suppliername_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^7_suppliername").get(0).toString());
                    glbObj.receivername_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^8_receivername").get(0).toString());
                    glbObj.receiveddate_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^9_receiveddate").get(0).toString());
                    glbObj.additemremark_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^9a_remark").get(0).toString());
                    glbObj.transactionmode_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^9b_modeofpayment").get(0).toString());
                    glbObj.bankaccountno_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^9c_bankaccno").get(0).toString());
                    glbObj.chapter_id_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^9d_chapterid").get(0).toString());
                    glbObj.items_names_lst.add(log.GetValuesFromTbl("tinvitemdetailstbl^9e_itemname").get(0).toString());
                    System.out.println("this.glbObj.items_names_lst===" + glbObj.items_names_lst);
                    System.out.println("this.glbObj.item_name_lst--------" + glbObj.item_name_lst);
                    dblib.PostDBExec(log.rcv_buff);
                    log.delim = "\\.";
                    check = true;

                }
            }
        }
        log.delim = "\\.";
        return check;

    }

    /**
     * Empties the fourteen lists that get_all_borrow_order_details fills, so a failed fetch leaves
     * them empty rather than holding an earlier result.
     */
    private void clear_lists_b4_fech()
    {
        glbObj.items_names_lst.clear();
        glbObj.mrp_lst.clear();
        glbObj.gst_lst.clear();
        glbObj.decrementedC.clear();
        glbObj.hsn_lst.clear();
        glbObj.sr_list.clear();
        glbObj.ddate.clear();
        glbObj.dtime.clear();
        glbObj.decrementer_remark_list.clear();
        glbObj.returndate_lst.clear();
        glbObj.returned_lst.clear();
        glbObj.returnedquantity_lst.clear();
        glbObj.items_vnitemid_lst.clear();
        glbObj.unit_lst.clear();

    }

    /**
     * Clears the lists a named load fills. Matching ignores case, so "view_service_items" selects
     * the "View_service_items" branch; an unknown or empty type clears nothing.
     * "load_item_purchase_details" is tested in a separate if after the chain.
     */
    private void generic_clear_list_fn(String type)
    {
        // Clears only the five lists that get_userid_from_tinventoryusertbl rebuilds by
        // assignment; the firm lists are left for that method to replace.
        if (type.equalsIgnoreCase("Load vendor"))
        {
            glbObj.username_lst.clear();
            glbObj.invt_userid_lst.clear();
            glbObj.user_id_lst.clear();
            glbObj.invt_verticle_lst.clear();
            glbObj.invt_org_lst.clear();

        }
        else if (type.equalsIgnoreCase("Load_service_items"))
        {
            glbObj.service_id_lst.clear();
            glbObj.service_itemname_lst.clear();
            glbObj.service_itemcost_lst.clear();


        }
        else if (type.equalsIgnoreCase("View_service_items"))
        {

            glbObj.service_id_lst.clear();
            glbObj.fromorgid_list.clear();
            glbObj.fromorgname_list.clear();
            glbObj.frominvusrid_list.clear();
            glbObj.toorgid_list.clear();
            glbObj.toorgname_list.clear();
            glbObj.toinvusrid_list.clear();
            glbObj.servdate_lst.clear();
            glbObj.servtime_lst.clear();
            glbObj.servitem_lst.clear();
            glbObj.servitem_cost_lst.clear();
            glbObj.servitem_rstatus_lst.clear();
            glbObj.servitem_sstatus_lst.clear();
        }
        else if (type.equalsIgnoreCase("Load_Items"))
        {
            glbObj.items_vnitemid_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.chaptname_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.unit_lst.clear();
        }
        else if (type.equalsIgnoreCase("Load_Items_by_search"))
        {
            glbObj.items_vnitemid_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.chaptname_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.quantity_lst.clear();
            // The search load is the only item load that also clears deducted_qnty_lst.
            glbObj.deducted_qnty_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.unit_lst.clear();
        }
        else if (type.equalsIgnoreCase("Load_Items_by_cat"))
        {
            glbObj.items_vnitemid_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.chaptname_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.unit_lst.clear();
        }
        else if (type.equalsIgnoreCase("Load_Items_by_cat_without_merge"))
        {
            glbObj.items_vnitemid_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.chaptname_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.unit_lst.clear();
        }
        else if (type.equalsIgnoreCase("Load_vendor_Items"))
        {
            glbObj.items_vnitemid_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.chaptname_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.unit_lst.clear();
        }
        else if (type.equalsIgnoreCase("Load_Stock_items"))
        {
            glbObj.items_vnitemid_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.chaptname_lst.clear();
            glbObj.items_hsn_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.unitdescr_lst.clear();
            glbObj.unit_lst.clear();
        }
        else if (type.equalsIgnoreCase("load_item_details"))
        {
            glbObj.items_vnitemid_lst.clear();
            glbObj.items_chid_lst.clear();
            glbObj.chaptname_lst.clear();
            glbObj.items_names_lst.clear();
            glbObj.items_gst_lst.clear();
            glbObj.mrp_lst.clear();
            glbObj.quantity_lst.clear();
            glbObj.unit_lst.clear();
            glbObj.inwardno_lst.clear();
            glbObj.inwarddate_lst.clear();
            glbObj.pono_lst.clear();
            glbObj.podate_lst.clear();
            glbObj.invoiceno_lst.clear();
            glbObj.invoicedate_lst.clear();
            glbObj.suppliername_lst.clear();
            glbObj.receivername_lst.clear();
            glbObj.receiveddate_lst.clear();
            glbObj.transactionmode_lst.clear();
            glbObj.bankaccountno_lst.clear();

        }


        if (type.equalsIgnoreCase("load_item_purchase_details"))
        {
            glbObj.inwardno_lst.clear();
            glbObj.inwarddate_lst.clear();
            glbObj.pono_lst.clear();
            glbObj.podate_lst.clear();
            glbObj.invoiceno_lst.clear();
            glbObj.invoicedate_lst.clear();
            glbObj.suppliername_lst.clear();
            glbObj.receivername_lst.clear();
            glbObj.receiveddate_lst.clear();
            glbObj.transactionmode_lst.clear();
            glbObj.bankaccountno_lst.clear();
            glbObj.item_name_lst.clear();
        }
    }

    /**
     * Selects the service items of the vendor in glbObj.invusrid_cur into three index-aligned
     * lists; on a send error the lists stay cleared.
     */
    public void get_service_items()
    {
        String feature = "Load_service_items";
        generic_clear_list_fn(feature);
        feature = "";
        String q = "select sid,itemname,itemcost from trueguide.tserviceitemtbl where vendorid='" + glbObj.invusrid_cur + "'";
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }
        if (log.error_code == 2)
        {
            return;
        }

        glbObj.service_id_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.service_itemname_lst = log.GetValuesFromTbl("X^2_2");
        glbObj.service_itemcost_lst = log.GetValuesFromTbl("X^3_3");
    }

    /**
     * Inserts one service item for the current vendor with request type 714; withValues fills the
     * three placeholders in order. Errors are logged and nothing is returned, so callers read
     * log.error_code.
     */
    public void add_into_servicetbl()
    {

        String q = TGInventoryTLV.withValues("insert into trueguide.tservicetbl(itemname,vendorid,vendorname) values(?,?,?)", glbObj.service_itemname, glbObj.invusrid_cur, glbObj.vendor_username_cur);

        glbObj.req_type = 714;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }


    }

    /**
     * Inserts a service request from the current inventory org and user to the target firm and
     * user, with the date, time, item and cost from glbObj. The ten values must keep the column
     * order. Both separators are left on the caret pattern.
     */
    public void insert_sr_into_tservicerqsttbl()
    {
        String q = TGInventoryTLV.withValues("insert into trueguide.tservicerqsttbl(fromorgid,fromorgname,frominvusrid,toorgid,toorgname"
                + ",toinvusrid,servdate,servtime,servitem,servitemcost) values(?,?,?,?,?,?,?,?,?,?)", glbObj.inventory_orgid_cur, glbObj.org_name, glbObj.from_inv_userid,
                glbObj.inventory_firm_id, glbObj.invorgname_cur, glbObj.to_inv_userid, glbObj.date, glbObj.time,
                glbObj.service_itemname, glbObj.service_itemcost);
        glbObj.req_type = 714;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }

    }

    /**
     * Selects the service requests raised by the current org whose rstatus equals
     * glbObj.service_status, filling thirteen index-aligned lists, one per selected column in
     * order.
     */
    public void get_service_item_details()
    {
        String feature = "view_service_items";
        generic_clear_list_fn(feature);
        feature = "";
        String q = "select servid,fromorgid,fromorgname,frominvusrid,toorgid,toorgname,toinvusrid,servdate,servtime,"
                + "servitem,servitemcost,rstatus,sstatus from trueguide.tservicerqsttbl where fromorgid='" + glbObj.inventory_orgid_cur + "' and rstatus='" + glbObj.service_status + "'";


        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }
        if (log.error_code == 2)
        {
            return;
        }

        glbObj.service_id_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.fromorgid_list = log.GetValuesFromTbl("X^2_2");
        glbObj.fromorgname_list = log.GetValuesFromTbl("X^3_3");
        glbObj.frominvusrid_list = log.GetValuesFromTbl("X^4_4");
        glbObj.toorgid_list = log.GetValuesFromTbl("X^5_5");
        glbObj.toorgname_list = log.GetValuesFromTbl("X^6_6");
        glbObj.toinvusrid_list = log.GetValuesFromTbl("X^7_7");
        glbObj.servdate_lst = log.GetValuesFromTbl("X^8_8");
        glbObj.servtime_lst = log.GetValuesFromTbl("X^9_9");
        glbObj.servitem_lst = log.GetValuesFromTbl("X^10_10");
        glbObj.servitem_cost_lst = log.GetValuesFromTbl("X^11_11");
        glbObj.servitem_rstatus_lst = log.GetValuesFromTbl("X^12_12");
        glbObj.servitem_sstatus_lst = log.GetValuesFromTbl("X^13_13");
    }

    /**
     * Updates one service request's status with request type 714. glbObj.rstatus writes
     * ordr_status into rstatus and glbObj.sstatus writes glbObj.status into sstatus; if both are
     * set the second statement replaces the first before sending, and if neither is set the
     * previous tlvStr is sent again.
     */
    public void update_Service_status_ito_tservicerqsttlb() throws IOException
    {
        tlvObj.glbObj.req_type = 714;
        if (glbObj.rstatus)
        {
            tlvObj.glbObj.tlvStr = "update trueguide.tservicerqsttbl set rstatus='" + glbObj.ordr_status + "' where servid='" + glbObj.servid_cur + "';";

        }
        if (glbObj.sstatus)
        {
            tlvObj.glbObj.tlvStr = "update trueguide.tservicerqsttbl set sstatus='" + glbObj.status + "' where servid='" + glbObj.servid_cur + "';";
        }
        do_all_network();

        dblib.pme.delim = "\\.";
        log.delim = "\\.";
    }

    /**
     * Loads the current org's firm row, restricted to sid -1, into the single *_curr fields from
     * the first row; on an error the fields keep their earlier values.
     */
    public void get_firm_details()
    {
        String q = "select firmid,firmname,firmaddress,firmgstno,firmregno,firmtype,status from trueguide.tfirmtbl where sid=-1 and firmid='" + glbObj.inventory_orgid_cur + "'";
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }
        if (log.error_code == 2)
        {
            return;
        }

        glbObj.firm_orgid_curr = log.GetValuesFromTbl("X^1_1").get(0).toString();
        glbObj.firm_name_curr = log.GetValuesFromTbl("X^2_2").get(0).toString();
        glbObj.firm_addrs_curr = log.GetValuesFromTbl("X^3_3").get(0).toString();
        glbObj.firm_gstno_curr = log.GetValuesFromTbl("X^4_4").get(0).toString();
        glbObj.firm_reg_no_cur = log.GetValuesFromTbl("X^5_5").get(0).toString();
        glbObj.firm_type_curr = log.GetValuesFromTbl("X^6_6").get(0).toString();
        glbObj.firm_status_curr = log.GetValuesFromTbl("X^7_7").get(0).toString();
    }

    /**
     * Sends any insert, update or delete text as request type 714 and returns column 1 of the
     * first row as text, which is the new id when the statement has a returning clause. Returns
     * "-1" on error code 2 or an empty reply. Both separators go back to the dot pattern only on
     * the path that reads the reply.
     */
    public String non_select(String q)
    {
        glbObj.req_type = 714;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println(" this.glbObj.inc_value=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code == 2)
        {
            return "-1";
        }

        List l1 = log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>" + l1);
        log.delim = "\\.";
        dblib.pme.delim = "\\.";
        if (l1 != null && l1.size() > 0)
        {

            return l1.get(0).toString();
        }

        return "-1";
    }

    // Reads the record count from the last "record#" entry of the response.
    static public int getRecordCount(String x)
    {
        if (x.contains("ErrorCode"))
        {
            return 0;
        }
        int r = x.lastIndexOf("record");

        String y = x.substring(r);
        System.out.println("r=" + r + " y=" + y);
        String[] split = y.split("&");
        String[] split1 = split[0].split("#");

        int rec_no = Integer.parseInt(split1[1]);
        System.out.println("REC_NO=" + rec_no);

        return rec_no;
    }

    /**
     * Pages through a select in steps of 300 until a page brings fewer than 300 records. Example:
     * 650 rows give offsets 0, 300 and 600; the last page reports 50, which is below 300, so the
     * loop stops. Only the first page is fetched with rem true. tot_rec grows by 300 per page and
     * is reset to 0 when the loop ends.
     */
    public void generic_for_load_select(String type)
    {

        // Clears the lists for the caller's type once, before any page, so later pages append
        // rather than wipe earlier ones.
        generic_clear_list_fn(type);
        glbObj.from_row = 0;
        int ret = 0;

        glbObj.req_count = 300;
        glbObj.from_row = 0;
        glbObj.to_row = 0;
        glbObj.to_row = glbObj.from_row + glbObj.req_count;
        boolean rem = true;
        for (;;)
        {
            get_generic_data_ex(rem, type);
            rem = false;
            glbObj.from_row = glbObj.to_row;
            glbObj.to_row = glbObj.from_row + glbObj.req_count;
            // Read after the page is parsed; an error reply counts as 0 and also ends the loop.
            ret = getRecordCount(log.rcv_buff);
            glbObj.tot_rec += glbObj.req_count;
            System.out.println("ret==" + ret + " this.glbObj.req_count=" + glbObj.req_count);
            if (ret < glbObj.req_count)
            {
                glbObj.tot_rec = 0;
                break;
            }
            System.out.println(">>this.glbObj.count===" + glbObj.req_count + "this.glbObj.from_row===" + glbObj.from_row + "this.glbObj.to_row===" + glbObj.to_row);

        }
    }

    // Number of columns in the first record of the response.
    private int getRecLen(String l)
    {
        String[] split = l.split("&record#2");
        String pr = split[0];

        String[] sp = pr.split("&");
        String last = sp[sp.length - 1];
        String col_count = last.split("#")[0].split("_")[1];
        return Integer.parseInt(col_count);
    }

    /**
     * Builds one 300-row page of a select for the given type, sends it and appends the rows to
     * glbObj. Some types are mapped onto another type's copy block: search becomes Load_Items,
     * category and vendor loads become Load_Stock_items, and the detail-by-category load becomes
     * load_item_details. An empty type sends the caller's tlvStr2 and stores each column into
     * glbObj.genMap.
     */
    private void get_generic_data_ex(boolean rem, String type)
    {
        String tlvStr = "";
        String tlvStr2 = "";
        glbObj.req_type = 709;
        if (type.isEmpty())
        {
            // The caller's query must not already carry its own limit or offset, since one is
            // appended here.
            tlvStr = glbObj.tlvStr2 + "  limit  " + glbObj.req_count + " offset " + glbObj.from_row;
        }
        else if (type.equalsIgnoreCase("Load_Stock_items"))
        {

            // With own_inv set the owner rows are stored under invusrid '-1', so that id replaces
            // the current inventory user.
            if (glbObj.own_inv){
                tlvStr = "select vnitemid,itemname,chapterid,categoryname,hsn,gst,qnty,mrp,unitdescr,unit from trueguide.tinvitemtbl"
                        + " where invusrid='-1' and orgid='" + glbObj.orgid + "' limit  " + glbObj.req_count + " offset " + glbObj.from_row;
            }else{
                tlvStr = "select vnitemid,itemname,chapterid,categoryname,hsn,gst,qnty,mrp,unitdescr,unit from trueguide.tinvitemtbl"
                        + " where invusrid='" + glbObj.invt_usrid + "' and orgid='" + glbObj.orgid + "' limit  " + glbObj.req_count + " offset " + glbObj.from_row;
            }
           
        }
        if (type.equalsIgnoreCase("Load_Items_by_search"))
        {
            String InvtUsrid = glbObj.invt_usrid;
            if(glbObj.own_inv){
                InvtUsrid = "-1";
            }
            // The search text passes through sqlText so a quote inside it stays part of the
            // literal; the match is case-insensitive on both sides.
            tlvStr = "select vnitemid,itemname,chapterid,categoryname,hsn,gst,qnty ,mrp,unitdescr,unit from trueguide.tinvitemtbl where tinvitemtbl.invusrid='" + InvtUsrid + "' and"
                    + " orgid='" + glbObj.orgid + "' and  UPPER(itemname) like UPPER('%" + sqlText(glbObj.item_search) + "%')  limit  " + glbObj.req_count + " offset " + glbObj.from_row;
            type = "Load_Items";
        }
        else if (type.equalsIgnoreCase("Load_Items_by_cat"))
        {
            String InvtUsrid = glbObj.invt_usrid;
            if(glbObj.own_inv){
                InvtUsrid = "-1";
            }
            tlvStr = "select vnitemid,itemname,chapterid,categoryname,hsn,gst,qnty ,mrp,unitdescr,tinvitemtbl.unit from trueguide.tinvitemtbl where tinvitemtbl.invusrid='" + InvtUsrid + "' and"
                    + " orgid='" + glbObj.orgid + "' and chapterid='" + glbObj.ch_id + "'  limit  " + glbObj.req_count + " offset " + glbObj.from_row;
            // Load_Stock_items copies the same ten columns in the same order as Load_Items, so
            // this remap only changes which identical block runs.
            type = "Load_Stock_items";

        }
        else if (type.equalsIgnoreCase("Load_vendor_Items"))
        {
            tlvStr = "select vnitemid,itemname,chapterid,categoryname,hsn,gst,qnty,mrp,unitdescr,unit from trueguide.tinvitemtbl"
                    + " where invusrid='" + glbObj.to_inv_userid + "' and orgid='" + glbObj.invt_org_cur + "' limit  " + glbObj.req_count + " offset " + glbObj.from_row;
            type = "Load_Stock_items";
        }
        else if (type.equalsIgnoreCase("load_item_details"))
        {
            String InvtUsrid = glbObj.invt_usrid;
            if (glbObj.own_inv) {
                InvtUsrid = "-1";
            }
            tlvStr = "select tinvitemtbl.vnitemid,tinvitemtbl.chapterid,tinvitemtbl.categoryname,tinvitemtbl.itemname"
                    + ",tinvitemtbl.gst,tinvitemtbl.mrp,tinvitemtbl.qnty,tinvitemtbl.unit,inwardno,inwarddate,pono,podate,"
                    + "invoiceno,invoicedate,suppliername,receivername,receiveddate,modeofpayment,bankaccno from \n"
                    + "trueguide.tinvitemtbl,trueguide.tinvitemdetailstbl where tinvitemtbl.vnitemid=tinvitemdetailstbl.vnitemid and"
                    + " tinvitemtbl.invusrid='" + InvtUsrid + "' and "
                    + "tinvitemtbl.orgid='" + glbObj.orgid + "' group by \n"
                    + "tinvitemtbl.vnitemid,tinvitemtbl.chapterid,tinvitemtbl.categoryname,tinvitemtbl.itemname,tinvitemtbl.gst,"
                    + "tinvitemtbl.mrp,tinvitemtbl.qnty,tinvitemtbl\n"
                    + ".unit,inwardno,inwarddate,pono,podate,invoiceno,invoicedate,suppliername,receivername,receiveddate,modeofpayment,bankaccno limit  " 
                    + glbObj.req_count + " offset " + glbObj.from_row;
        }
        else if (type.equalsIgnoreCase("Load_Items_details_category"))
        {
            String InvtUsrid = glbObj.invt_usrid;
            if (glbObj.own_inv) {
                InvtUsrid = "-1";
            }
            tlvStr = "select tinvitemtbl.vnitemid,tinvitemtbl.chapterid,tinvitemtbl.categoryname,tinvitemtbl.itemname"
                    + ",tinvitemtbl.gst,tinvitemtbl.mrp,tinvitemtbl.qnty,tinvitemtbl.unit,inwardno,inwarddate,pono,podate,invoiceno,"
                    + "invoicedate,suppliername,receivername,receiveddate,remark,modeofpayment,bankaccno from trueguide.tinvitemtbl,"
                    + "trueguide.tinvitemdetailstbl where tinvitemtbl.vnitemid=tinvitemdetailstbl.vnitemid and tinvitemtbl.invusrid='" + InvtUsrid + "'"
                    + " and tinvitemtbl.orgid='" + glbObj.orgid + "' and tinvitemtbl.chapterid='" + glbObj.ch_id + "' group by tinvitemtbl.vnitemid,tinvitemtbl.chapterid,tinvitemtbl.categoryname,"
                    + "tinvitemtbl.itemname,tinvitemtbl.gst,tinvitemtbl.mrp,tinvitemtbl.qnty,tinvitemtbl.unit,inwardno,inwarddate,pono,podate,"
                    + "invoiceno,invoicedate,suppliername,receivername,receiveddate,remark,modeofpayment,bankaccno limit  " + glbObj.req_count + " offset " + glbObj.from_row;
            type = "load_item_details";
            // generic_clear_list_fn has no branch for the category type the outer loop passed, so
            // the clear for load_item_details happens here, only when rem is true on the first
            // page.
            if (rem)
            {
                generic_clear_list_fn(type);
            }
        }
        else if (type.equalsIgnoreCase("load_item_purchase_details"))
        {
            String InvtUsrid = glbObj.invt_usrid;
            if(glbObj.own_inv){
                InvtUsrid = "-1";
            }
            tlvStr = "select inwardno,inwarddate,pono,podate,invoiceno,invoicedate,suppliername,receivername,receiveddate,"
                    + "modeofpayment,bankaccno,itemname from trueguide.tinvitemdetailstbl where vnitemid='" + glbObj.items_vnitemid_cur + "' and "
                    + "invusrid='" + InvtUsrid + "' limit  " + glbObj.req_count + " offset " + glbObj.from_row;
        }

        // A separate if, so the login query in tlvStr2 gets its own limit and offset after the
        // chains above.
        if (type.equalsIgnoreCase("INV_ACC_LOGIN_DET"))
        {
            System.out.println("this.glbObj.tlvStr=" + glbObj.tlvStr);
            tlvStr = glbObj.tlvStr2 + "  limit  " + glbObj.req_count + " offset " + glbObj.from_row;

        }

        System.out.println(">>>>tlvStr=" + tlvStr);
        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 restores both separators and leaves every list untouched; other nonzero codes
        // continue into parsing.
        if (log.error_code == 2)
        {
            log.delim = "\\.";
            dblib.pme.delim = "\\.";
            return;
        }
        int rec_len = 0;
        List l1 = log.GetValuesFromTbl("X^1_1");
        int i = 0;
        // The genMap path runs only for an empty type and only when column 1 has at least one row.
        if (l1 != null && l1.size() > 0 && type.isEmpty())
        {
            rec_len = getRecLen(log.rcv_buff);
            if (type.isEmpty())
            {
                System.out.println("RecLen=" + rec_len + " GEN_LOAD");
                String arg = "";
                List tmpL = null;
                for (int z = 1; z <= rec_len; z++)
                {

                    arg = "X^" + z + "_" + z;
                    tmpL = log.GetValuesFromTbl(arg);

                    if (tmpL == null)
                    {
                        log.delim = "\\.";
                        dblib.pme.delim = "\\.";
                        return;
                    }
                    // Keys are the column numbers as text, "1" to rec_len; a list is created on
                    // first sight and appended to on later pages, so get_generic_ex must clear
                    // genMap before a new load.
                    ArrayList lst = glbObj.genMap.get(z + "");
                    if (lst == null)
                    {
                        lst = new ArrayList<>();
                        glbObj.genMap.put(z + "", lst);
                        lst = glbObj.genMap.get(z + "");
                    }
                    for (i = 0; tmpL != null && i < tmpL.size(); i++)
                    {
                        lst.add(tmpL.get(i).toString());
                    }

                    glbObj.genMap.put(z + "", lst);
                }

                log.delim = "\\.";
                dblib.pme.delim = "\\.";
                return;
            }
        }
        List l2 = log.GetValuesFromTbl("X^2_2");
        List l3 = log.GetValuesFromTbl("X^3_3");
        List l4 = log.GetValuesFromTbl("X^4_4");
        List l5 = log.GetValuesFromTbl("X^5_5");
        List l6 = log.GetValuesFromTbl("X^6_6");
        List l7 = log.GetValuesFromTbl("X^7_7");
        List l8 = log.GetValuesFromTbl("X^8_8");
        List l9 = log.GetValuesFromTbl("X^9_9");
        List l10 = log.GetValuesFromTbl("X^10_10");
        List l11 = log.GetValuesFromTbl("X^11_11");
        List l12 = log.GetValuesFromTbl("X^12_12");
        List l13 = log.GetValuesFromTbl("X^13_13");
        List l14 = log.GetValuesFromTbl("X^14_14");
        List l15 = log.GetValuesFromTbl("X^15_15");
        List l16 = log.GetValuesFromTbl("X^16_16");
        List l17 = log.GetValuesFromTbl("X^17_17");
        List l18 = log.GetValuesFromTbl("X^18_18");
        List l19 = log.GetValuesFromTbl("X^19_19");
        log.GetValuesFromTbl("X^20_20");
        log.GetValuesFromTbl("X^21_21");

        // Column 1 sets the row count, and each row is dispatched by the possibly remapped type.
        for (i = 0; i < (l1.size()); i++)
        {

            if (type.equalsIgnoreCase("Load_Items"))
            {
                glbObj.items_vnitemid_lst.add(l1.get(i).toString());
                glbObj.items_names_lst.add(l2.get(i).toString());
                glbObj.items_chid_lst.add(l3.get(i).toString());
                glbObj.chaptname_lst.add(l4.get(i).toString());
                glbObj.items_hsn_lst.add(l5.get(i).toString());
                glbObj.items_gst_lst.add(l6.get(i).toString());
                glbObj.quantity_lst.add(l7.get(i).toString());
                glbObj.mrp_lst.add(l8.get(i).toString());
                glbObj.unitdescr_lst.add(l9.get(i).toString());
                glbObj.unit_lst.add(l10.get(i).toString());
            }

            if (type.equalsIgnoreCase("Load_Stock_items"))
            {
                glbObj.items_vnitemid_lst.add(l1.get(i).toString());
                glbObj.items_names_lst.add(l2.get(i).toString());
                glbObj.items_chid_lst.add(l3.get(i).toString());
                glbObj.chaptname_lst.add(l4.get(i).toString());
                glbObj.items_hsn_lst.add(l5.get(i).toString());
                glbObj.items_gst_lst.add(l6.get(i).toString());
                glbObj.quantity_lst.add(l7.get(i).toString());
                glbObj.mrp_lst.add(l8.get(i).toString());
                glbObj.unitdescr_lst.add(l9.get(i).toString());
                glbObj.unit_lst.add(l10.get(i).toString());

            }

            if (type.equalsIgnoreCase("load_item_details"))
            {
                glbObj.items_vnitemid_lst.add(l1.get(i).toString());
                glbObj.items_chid_lst.add(l2.get(i).toString());
                glbObj.chaptname_lst.add(l3.get(i).toString());
                glbObj.items_names_lst.add(l4.get(i).toString());
                glbObj.items_gst_lst.add(l5.get(i).toString());
                glbObj.mrp_lst.add(l6.get(i).toString());
                glbObj.quantity_lst.add(l7.get(i).toString());
                glbObj.unit_lst.add(l8.get(i).toString());


                glbObj.inwardno_lst.add(l9.get(i).toString());
                glbObj.inwarddate_lst.add(l10.get(i).toString());
                glbObj.pono_lst.add(l11.get(i).toString());
                glbObj.podate_lst.add(l12.get(i).toString());
                glbObj.invoiceno_lst.add(l13.get(i).toString());
                glbObj.invoicedate_lst.add(l14.get(i).toString());
                glbObj.suppliername_lst.add(l15.get(i).toString());
                glbObj.receivername_lst.add(l16.get(i).toString());
                glbObj.receiveddate_lst.add(l17.get(i).toString());
                glbObj.transactionmode_lst.add(l18.get(i).toString());
                glbObj.bankaccountno_lst.add(l19.get(i).toString());
            }

            if (type.equalsIgnoreCase("INV_ACC_LOGIN_DET"))
            {

                glbObj.slf_pfid.add(l1.get(i).toString());
                glbObj.slf_uid.add(l2.get(i).toString());
                glbObj.slf_sid.add(l3.get(i).toString());
                glbObj.slf_status.add(l4.get(i).toString());
                glbObj.slf_season.add(l5.get(i).toString());
                glbObj.slf_season_name.add(l6.get(i).toString());
                glbObj.slf_factory_name.add(l7.get(i).toString());

            }
            if (type.equalsIgnoreCase("load_item_purchase_details"))
            {
                // Copies row 0 on every pass, so these single fields hold the first row's values
                // however many rows came back.
                glbObj.inward_no = l1.get(0).toString();
                glbObj.inward_date = l2.get(0).toString();
                glbObj.po_no = l3.get(0).toString();
                glbObj.po_date = l4.get(0).toString();
                glbObj.invoice_no = l5.get(0).toString();
                glbObj.invoice_date = l6.get(0).toString();
                glbObj.suppliername = l7.get(0).toString();
                glbObj.receivername = l8.get(0).toString();
                glbObj.received_date = l9.get(0).toString();
                glbObj.transaction_mode = l10.get(0).toString();
                glbObj.bankaccno = l11.get(0).toString();
                glbObj.item_name = l12.get(0).toString();
            }
        }
        // Dot pattern restored for both separators once the rows are copied.
        log.delim = "\\.";
        dblib.pme.delim = "\\.";

    }

    /**
     * Loads the items of the inventory user in glbObj.to_inv_userid and org in
     * glbObj.invt_org_cur, paging as generic_for_load_select does.
     */
    public void generic_load_for_selected_vendor()
    {
        generic_for_load_select("Load_vendor_Items");
    }

    // Escapes a value for use inside a single-quoted SQL string literal.
    private static String sqlText(Object v)
    {
        return String.valueOf(v).replace("'", "''");
    }

    /**
     * Looks up the admin rows at level '21' matching the login mobile number and password, joined
     * to the user, season and factory tables with the season status at 1. The query is paged
     * through get_generic_ex, which fills the seven slf_ lists; returns true when log.error_code
     * is 0 after the last page.
     */
    public boolean handleLogin_select_user_id_invt()
    {
        boolean ret = false;
        String q = "";

        q = "select sfadminid,tsfadmintbl.usrid,sid,tusertbl.status From trueguide.tusertbl,trueguide.tsfadmintbl "
                + "where tusertbl.usrid=tsfadmintbl.usrid and mobno='" + sqlText(loginobj.mobno) + "' and password='" + sqlText(loginobj.cnfrmpass) + "' and tsfadmintbl.level='21';";

        // Both values go through sqlText so a quote in the mobile number or password stays inside
        // its literal.
        q = "select sfadminid,tsfadmintbl.usrid,tsfadmintbl.sid,tusertbl.status,seasonid,seasonname,factoryname From "
                + "trueguide.tusertbl,trueguide.tsfadmintbl,trueguide.tseasontbl,trueguide.tsugarfactorytbl "
                + "where tseasontbl.status=1 and tusertbl.usrid=tsfadmintbl.usrid and "
                + "tseasontbl.sid=tsfadmintbl.sid and tsugarfactorytbl.sid=tsfadmintbl.sid "
                + " and mobno='" + sqlText(loginobj.mobno) + "' and password='" + sqlText(loginobj.cnfrmpass) + "' and tsfadmintbl.level='21' ";

        // Stored in tlvStr2 because the INV_ACC_LOGIN_DET branch of get_generic_data_ex appends
        // limit and offset to that field.
        glbObj.tlvStr2 = q;
        get_generic_ex("INV_ACC_LOGIN_DET");




        if (log.error_code == 0)
        {

            ret = true;
        }

        return ret;
    }

    /**
     * Pages through a select the same way as generic_for_load_select, but clears genMap for an
     * empty type or the seven slf_ lists for INV_ACC_LOGIN_DET instead of calling
     * generic_clear_list_fn. r is never changed, so it returns false; results are read from glbObj
     * and log.error_code.
     */
    public boolean get_generic_ex(String loadType)
    {
        glbObj.from_row = 0;
        int ret = 0;

        glbObj.req_count = 300;
        glbObj.from_row = 0;
        glbObj.to_row = 0;
        if (loadType.isEmpty())
        {
            glbObj.genMap.clear();
        }
        else if (loadType.equalsIgnoreCase("INV_ACC_LOGIN_DET"))
        {
            glbObj.slf_pfid.clear();
            glbObj.slf_uid.clear();
            glbObj.slf_sid.clear();
            glbObj.slf_status.clear();
            glbObj.slf_season.clear();
            glbObj.slf_season_name.clear();
            glbObj.slf_factory_name.clear();
        }
        glbObj.to_row = glbObj.from_row + glbObj.req_count;
        boolean rem = true;
        boolean r = false;
        for (;;)
        {
            get_generic_data_ex(rem, loadType);
            rem = false;
            glbObj.from_row = glbObj.to_row;
            glbObj.to_row = glbObj.from_row + glbObj.req_count;
            ret = getRecordCount(log.rcv_buff);
            glbObj.tot_rec += glbObj.req_count;
            System.out.println("ret==" + ret + " this.glbObj.req_count=" + glbObj.req_count);
            if (ret < glbObj.req_count)
            {
                glbObj.tot_rec = 0;
                break;
            }

            System.out.println(">>this.glbObj.count===" + glbObj.req_count + "this.glbObj.from_row===" + glbObj.from_row + "this.glbObj.to_row===" + glbObj.to_row);
        }
        return r;
    }

    /**
     * Loads the factory row whose sid equals glbObj.orgid into the same single firm *_curr fields
     * as get_firm_details, so the two methods overwrite each other's values.
     */
    public void get_factory_details()
    {
        String q = "select sid,factoryname,fctryadd,gstno,factorycin,fctrytype,status from trueguide.tsugarfactorytbl where sid='" + glbObj.orgid + "'";
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return;
        }
        if (log.error_code == 2)
        {
            return;
        }

        glbObj.firm_orgid_curr = log.GetValuesFromTbl("X^1_1").get(0).toString();
        glbObj.firm_name_curr = log.GetValuesFromTbl("X^2_2").get(0).toString();
        glbObj.firm_addrs_curr = log.GetValuesFromTbl("X^3_3").get(0).toString();
        glbObj.firm_gstno_curr = log.GetValuesFromTbl("X^4_4").get(0).toString();
        glbObj.firm_reg_no_cur = log.GetValuesFromTbl("X^5_5").get(0).toString();
        glbObj.firm_type_curr = log.GetValuesFromTbl("X^6_6").get(0).toString();
        glbObj.firm_status_curr = log.GetValuesFromTbl("X^7_7").get(0).toString();

    }

    /**
     * Writes glbObj.tot_item_qty as the quantity of the item in item_vnitemid_curr with request
     * type 714. Send errors are logged and not reported, and both separators are left on the caret
     * pattern.
     */
    private void edit_stock_sales()
    {
        tlvObj.glbObj.req_type = 714;
        String query = "update trueguide.tinvitemtbl set qnty='" + glbObj.tot_item_qty + "' where vnitemid='" + glbObj.item_vnitemid_curr + "'";

        tlvObj.glbObj.tlvStr = query;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("this.glbObj.tlvObj.glbObj.tlvStr=+=" + tlvObj.glbObj.tlvStr);
    }

    /**
     * Copies the temporary user and org ids into invt_usrid and orgid, which the item, chapter and
     * count queries filter on; call it before those loads.
     */
    public void initialise_loggedin_detials()
    {
        glbObj.invt_usrid = glbObj.temp_usrid;
        glbObj.orgid = glbObj.temp_orgid;
    }

    /**
     * Counts the items of the current user and org under chapter glbObj.ch_id and returns the
     * count as text, or "" on an error.
     */
    public String get_items_binded_count_inbtitemtbl()
    {
        String count = "";
        String q = "select count(*) from trueguide.tinvitemtbl where invusrid='" + glbObj.invt_usrid + "' and orgid='" + glbObj.orgid + "' and chapterid='" + glbObj.ch_id + "'";
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return "";
        }
        if (log.error_code == 2)
        {
            return "";
        }

        count = log.GetValuesFromTbl("X^1_1").get(0).toString();
        return count;
    }

    /**
     * Sums decrementedc minus returnedquantity per item for the current user, filling
     * sum_spent_lst and temp_vnitemid_lst as index-aligned lists. Example: an item decremented 10
     * with 4 returned gives a sum of 6. The returned string is "" on every path; the results are
     * in the two lists.
     */
    public String get_decremented_count()
    {
        glbObj.sum_spent_lst.clear();
        glbObj.temp_vnitemid_lst.clear();
        String q = "select sum(decrementedc-returnedquantity),vnitemid from trueguide.tinvdecremented where invusrid='" + glbObj.invt_usrid + "' group by vnitemid";
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;

        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0)
        {
            return "";
        }
        if (log.error_code == 2)
        {
            return "";
        }

        glbObj.sum_spent_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.temp_vnitemid_lst = log.GetValuesFromTbl("X^2_2");
        System.out.println("sum" + glbObj.sum_spent_lst);
        System.out.println("vnitemid" + glbObj.temp_vnitemid_lst);
        return "";
    }

    /**
     * glbObj.delete_item true deletes the item row in tinvitemtbl; false deletes its rows in
     * tinvitemdetailstbl; both use items_vnitemid_cur and request type 714.
     */
    public void delete_item()
    {
        String q = "";
        if(glbObj.delete_item){
            q = "delete from trueguide.tinvitemtbl where vnitemid='" + glbObj.items_vnitemid_cur + "'";
        }else if(!glbObj.delete_item){
            q = "delete from trueguide.tinvitemdetailstbl where vnitemid='" + glbObj.items_vnitemid_cur + "'";
        }
        
        glbObj.req_type = 714;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Sends a caller-built statement as request type 714 with both separators on the caret
     * pattern; errors are logged and nothing is returned.
     */
    public void update_additional_item_details(String q)
    {

        glbObj.req_type = 714;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        this.log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(IxriTra.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
