// Stand-in for the TrueGuide desktop login library, which cannot be had: it finds the
// tusertbl user of a mobile number and that user's password, through TrueGuideLibrary.
package trueguidelogindesktop;

import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

public class TrueGuideLogin
{

    public String mobno = "";
    public String cnfrmpass = "";
    public String rcv_passwd = "";
    public Util tutil = new Util();
    private final TrueGuideLibrary log;

    public TrueGuideLogin(TrueGuideLibrary log)
    {
        this.log = log;
    }

    // The stand-in's login needs neither module nor role: TrueGuideLibrary checks them.
    public void SetttingModuleAndRole(String module, String role, String version)
    {
    }

    // The user of mobile number mobno: its id and status in tutil ("-1" and "" when there is none).
    public void handleLogin_select_user_id()
    {
        tutil.userid = "-1";
        tutil.status = "";
        if (select("select usrid,status from trueguide.tusertbl where mobno=?"))
        {
            tutil.userid = log.GetValuesFromTbl("X^1_1").get(0).toString();
            tutil.status = log.GetValuesFromTbl("X^2_2").get(0).toString();
        }
    }

    public void get_password()
    {
        rcv_passwd = select("select password from trueguide.tusertbl where mobno=?") ? log.GetValuesFromTbl("X^1_1").get(0).toString() : "";
    }

    private boolean select(String q)
    {
        String tlv = q + "\u001F" + mobno;
        log.performFulloperation(709, tlv.length(), tlv);
        return log.error_code == 0;
    }

    public static class Util
    {

        private String userid = "-1";
        private String status = "";

        public String GetUserID()
        {
            return userid;
        }

        public String GetStatus()
        {
            return status;
        }
    }
}
