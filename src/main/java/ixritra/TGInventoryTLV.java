package ixritra;

// Builds request N into glbObj.tlvStr and glbObj.req_type: one SQL statement, each value
// after a \u001F, as ../shared/TLV.md says.
public class TGInventoryTLV
{

    public TGInventoryGlobal glbObj = null;

    public TGInventoryTLV(TGInventoryGlobal glbObj)
    {
        this.glbObj = glbObj;
    }

    private void req(int type, String q, Object... values)
    {
        StringBuilder sb = new StringBuilder(q);
        for (Object v : values)
        {
            sb.append('\u001F').append(v);
        }
        glbObj.tlvStr = sb.toString();
        glbObj.req_type = type;
    }

    private void select(String q, Object... values)
    {
        req(709, q, values);
    }

    private void change(String q, Object... values)
    {
        req(714, q, values);
    }

    public void setTlv(int n)
    {
        switch (n)
        {
            case 11:
                select("select invusrid,orgid,verticle,prev from trueguide.tinventoryusertbl where usrid=? order by invusrid", glbObj.userid);
                break;
            case 12:
                change("insert into trueguide.tfirmtbl(firmname,firmaddress,firmregno,firmgstno,firmtype,status) values(?,?,?,?,?,?) returning firmid",
                        glbObj.firm_name_curr, glbObj.firm_addrs_curr, glbObj.firm_reg_no_cur, glbObj.firm_gstno_curr, glbObj.firm_type_curr,
                        glbObj.firm_status_curr);
                break;
            case 13:
                change("insert into trueguide.tusertbl(usrname,mobno,password,status) values(?,?,?,?) returning usrid",
                        glbObj.vendor_username_cur, glbObj.mobno, glbObj.password, glbObj.status);
                break;
            case 14:
                select("select usrid,usrname from trueguide.tusertbl where mobno=?", glbObj.mobno);
                break;
            case 15:
                change("insert into trueguide.tinventoryusertbl(invusrname,usrid,orgid,verticle,prev,status) values(?,?,?,?,?,?) returning invusrid",
                        glbObj.vendor_username_cur, glbObj.userid_autoinc, glbObj.firm_orgid_curr, glbObj.invt_verticle, glbObj.invt_prev, glbObj.status);
                break;
            case 16:
                select("select usrname from trueguide.tusertbl where usrid=?", glbObj.vendor_userid_cur);
                break;
            case 28:
                if (glbObj.invt_verticle.equals("academic"))
                {
                    select("select instname,expiry,status from trueguide.pinsttbl where instid=?", glbObj.orgid_cur);
                }
                else
                {
                    select("select firmname,expiry,status from trueguide.tfirmtbl where firmid=?", glbObj.orgid_cur);
                }
                break;
            case 43:
                if (glbObj.vertical_cur.equals("academic"))
                {
                    select("select instname,address,regno,gstno from trueguide.pinsttbl where instid=?", glbObj.org_id_cur);
                }
                else
                {
                    select("select firmname,firmaddress,firmregno,firmgstno from trueguide.tfirmtbl where firmid=?", glbObj.org_id_cur);
                }
                break;
            case 54:
                if (glbObj.ids_only)
                {
                    select("select firmid from trueguide.tfirmtbl order by firmid");
                }
                else
                {
                    select("select firmid,firmname,firmaddress,firmregno,firmgstno,firmtype,status from trueguide.tfirmtbl where firmid=?",
                            glbObj.firm_orgid_curr);
                }
                break;
            default:
                System.out.println("setTlv: no request " + n);
        }
    }
}
