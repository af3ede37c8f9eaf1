/*
 * Turns a request number into a parameterised SQL statement plus its values, stored in
 * glbObj.tlvStr and glbObj.req_type for whoever sends the request. setTlv reads every bound value
 * from glbObj fields, and for many numbers a flag or string field chooses a variant. With
 * ids_only, a request lists ids; without it, the same request fetches one row's details, so
 * callers work in two passes. Reads go through select and writes through change, which differ only
 * in the req_type they set, while req and withValues build the string. Inserts end with a
 * returning clause, so the generated key comes back with the reply.
 */
package ixritra;

import java.util.List;
import java.util.StringJoiner;

// Builds request N into glbObj.tlvStr and glbObj.req_type: one SQL statement, each value
// after a unit separator, as ../shared/TLV.md says.
public class TGInventoryTLV
{

    /**
     * Full row of one vendor item, shared by requests 27 and 31, which differ only in which glbObj
     * field supplies the vnitemid.
     */
    private static final String ITEM_DETAILS = "select itemname,chapterid,hsn,gst,headingid,brandname,qnty,mrp,unitdescr,itemsperunit,invusrid,orgid"
            + " from trueguide.tinvitemtbl where vnitemid=?";
    /**
     * Detail row of one order line, shared by request 48 for orders this user sent and request 50
     * for orders it received.
     */
    private static final String ORDER_ITEM_DETAILS = "select brandname,vnitemid,itemname,hsn,qnty,gst,unitcost,totcost,itemdescr,chapterid"
            + " from trueguide.tinvorderitemtbl where orditemid=?";
    /**
     * Consumption rows for one inventory user and organisation. Callers append the rest of the
     * statement: just an ordering in request 56, or a date filter plus ordering in request 67.
     * Either way, invusrid and orgid stay the first two placeholders.
     */
    private static final String CONSUMPTIONS = "select itemname,priceperunit,gst,decrementedc,hsn,sr,ddate,dtime,remark,unit,cost"
            + " from trueguide.tinvdecremented where invusrid=? and orgid=?";
    /**
     * Source of every bound value and target of every built request; it is set once by the
     * constructor.
     */
    public TGInventoryGlobal glbObj = null;

    /**
     * Keeps the given object; with null, every setTlv call fails on its first field access.
     */
    public TGInventoryTLV(TGInventoryGlobal glbObj)
    {
        this.glbObj = glbObj;
    }

    // One statement and its values as a request: each value after a unit separator.
    static String withValues(String q, Object... values)
    {
        // Appends each value after a U+001F separator in argument order, which must match the
        // order of the ? placeholders. E.g. withValues("... a=? and b=?", 5, "k") gives the
        // statement, a separator, 5, a separator, then k. With no values the statement comes back
        // unchanged, and StringBuilder writes a null value as the text null.
        StringBuilder sb = new StringBuilder(q);
        for (Object v : values)
        {
            sb.append('\u001F').append(v);
        }
        return sb.toString();
    }

    private void req(int type, String q, Object... values)
    {
        // Both request fields are overwritten together, so a request must be sent before the next
        // setTlv call replaces it.
        glbObj.tlvStr = withValues(q, values);
        glbObj.req_type = type;
    }

    // A list of ids as one array value: {1,2,3}.
    private static String ids(List lst)
    {
        // Joins each element's toString with commas inside braces, the array literal that request
        // 59 casts with ?::integer[]. E.g. [7, 3] gives {7,3}, an empty list gives {}, and a null
        // element throws NullPointerException.
        StringJoiner sj = new StringJoiner(",", "{", "}");
        for (Object id : lst)
        {
            sj.add(id.toString());
        }
        return sj.toString();
    }

    private void select(String q, Object... values)
    {
        // Every read is tagged with request type 709.
        req(709, q, values);
    }

    private void change(String q, Object... values)
    {
        // Every write, whether insert or update, is tagged with request type 714.
        req(714, q, values);
    }

    public void setTlv(int n)
    {
        // The statement depends only on n and on the glbObj fields at call time, so those fields
        // must be set first. A number with no case only prints a message, leaving tlvStr and
        // req_type holding the previous request.
        switch (n)
        {
            case 10:
                // Subtracts deducted_qnty_cur from one item's stock, the same statement request 32
                // builds when stock_expense is set.
                change("update trueguide.tinvitemtbl set qnty=qnty-? where vnitemid=?", glbObj.deducted_qnty_cur, glbObj.vnitemid_cur);
                break;
            case 11:
                // Lists every inventory record of the user across organisations, with verticle and
                // prev, ordered by invusrid.
                select("select invusrid,orgid,verticle,prev from trueguide.tinventoryusertbl where usrid=? order by invusrid", glbObj.userid);
                break;
            case 12:
                // Firm registration; the returning clause yields the new firmid, which later
                // serves as firm_orgid_curr for request 15.
                change("insert into trueguide.tfirmtbl(firmname,firmaddress,firmregno,firmgstno,firmtype,status) values(?,?,?,?,?,?) returning firmid",
                        glbObj.firm_name_curr, glbObj.firm_addrs_curr, glbObj.firm_reg_no_cur, glbObj.firm_gstno_curr, glbObj.firm_type_curr,
                        glbObj.firm_status_curr);
                break;
            case 13:
                // New login user; its generated usrid is what request 15 binds from
                // userid_autoinc.
                change("insert into trueguide.tusertbl(usrname,mobno,password,status) values(?,?,?,?) returning usrid",
                        glbObj.vendor_username_cur, glbObj.mobno, glbObj.password, glbObj.status);
                break;
            case 14:
                // Login lookup by mobile number; a number stored twice yields more than one row.
                select("select usrid,usrname from trueguide.tusertbl where mobno=?", glbObj.mobno);
                break;
            case 15:
                // Links user userid_autoinc to organisation firm_orgid_curr, so the keys from
                // requests 13 and 12 must be in those fields first.
                change("insert into trueguide.tinventoryusertbl(invusrname,usrid,orgid,verticle,prev,status) values(?,?,?,?,?,?) returning invusrid",
                        glbObj.vendor_username_cur, glbObj.userid_autoinc, glbObj.firm_orgid_curr, glbObj.invt_verticle, glbObj.invt_prev, glbObj.status);
                break;
            case 16:
                select("select usrname from trueguide.tusertbl where usrid=?", glbObj.vendor_userid_cur);
                break;
            case 17:
                // The chapter belongs to the current inventory user and organisation; request 20
                // finds it again by the same three values.
                change("insert into trueguide.pchaptertbl(chaptername,invusrid,orgid) values(?,?,?) returning chapterid",
                        glbObj.chapter_name, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 18:
                // Heading under chapter ch_id. Request 23 looks it up by name and ch_id together,
                // so the same heading name under two chapters stays distinct.
                change("insert into trueguide.pheadingtbl(chapterid,headingname,headingcode) values(?,?,?) returning headingid",
                        glbObj.ch_id, glbObj.heading_name, glbObj.heading_code);
                break;
            case 20:
                select("select chapterid from trueguide.pchaptertbl where chaptername=? and invusrid=? and orgid=?",
                        glbObj.chapter_name, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 21:
                // With ids_only, the chapter's heading ids come in id order. Otherwise one
                // heading's name and code are read by heading_id_curr, so callers loop over the
                // ids in a second pass.
                if (glbObj.ids_only)
                {
                    select("select headingid from trueguide.pheadingtbl where chapterid=? order by headingid", glbObj.ch_id);
                }
                else
                {
                    select("select headingname,headingcode from trueguide.pheadingtbl where headingid=?", glbObj.heading_id_curr);
                }
                break;
            case 22:
                change("insert into trueguide.psubheadingtbl(headingid,subheadingname,subheadingcode) values(?,?,?) returning subheadingid",
                        glbObj.heading_id, glbObj.subheading_name, glbObj.subheading_code);
                break;
            case 23:
                select("select headingid from trueguide.pheadingtbl where headingname=? and chapterid=?", glbObj.heading_name, glbObj.ch_id);
                break;
            case 24:
                // Same two-pass pattern one level down: first the subheading ids of heading_id,
                // then one subheading by subheading_id_curr.
                if (glbObj.ids_only)
                {
                    select("select subheadingid from trueguide.psubheadingtbl where headingid=? order by subheadingid", glbObj.heading_id);
                }
                else
                {
                    select("select subheadingname,subheadingcode from trueguide.psubheadingtbl where subheadingid=?", glbObj.subheading_id_curr);
                }
                break;
            case 25:
                // Item master entry; the per-vendor stock rows live in tinvitemtbl instead.
                change("insert into trueguide.pinvitemtbl(itemname,chapterid,hsn,gst) values(?,?,?,?) returning itemid",
                        glbObj.items_name, glbObj.chapter_ids_cur, glbObj.hsn_cur, glbObj.gst_cur);
                break;
            case 27:
                if (glbObj.ids_only)
                {
                    // Ids of every stocked item in the organisation, whichever inventory user owns
                    // it; request 31 also filters on invt_usrid.
                    select("select vnitemid from trueguide.tinvitemtbl where orgid=? order by vnitemid", glbObj.orgid);
                }
                else
                {
                    select(ITEM_DETAILS, glbObj.vnitemid_cur);
                }
                break;
            case 28:
                // The verticle picks the organisation table: an institution row when it equals
                // academic, a firm row otherwise. Both return name, expiry and status in the same
                // column order.
                if (glbObj.invt_verticle.equals("academic"))
                {
                    select("select instname,expiry,status from trueguide.pinsttbl where instid=?", glbObj.orgid_cur);
                }
                else
                {
                    select("select firmname,expiry,status from trueguide.tfirmtbl where firmid=?", glbObj.orgid_cur);
                }
                break;
            case 29:
                // With get_brandname, the stock rows of one item name for this vendor give brand,
                // quantity and mrp in vnitemid order. Otherwise the whole item master is read with
                // no filter.
                if (glbObj.get_brandname)
                {
                    select("select brandname,qnty,mrp from trueguide.tinvitemtbl where itemname=? and invusrid=? and orgid=? order by vnitemid",
                            glbObj.items_name, glbObj.invt_usrid, glbObj.orgid);
                }
                else
                {
                    select("select itemname,chapterid,hsn,gst from trueguide.pinvitemtbl order by itemid");
                }
                break;
            case 31:
                if (glbObj.ids_only)
                {
                    select("select vnitemid from trueguide.tinvitemtbl where invusrid=? and orgid=? order by vnitemid", glbObj.invt_usrid, glbObj.orgid);
                }
                else
                {
                    select(ITEM_DETAILS, glbObj.items_vnitemid_cur);
                }
                break;
            case 32:
                // stock_expense chooses between taking deducted_qnty_cur out of stock and adding
                // add_item_quantity_cur while replacing mrp. E.g. qnty 10 with 3 deducted becomes
                // 7; with 4 added and mrp 60 it becomes 14 at 60.
                if (glbObj.stock_expense)
                {
                    change("update trueguide.tinvitemtbl set qnty=qnty-? where vnitemid=?", glbObj.deducted_qnty_cur, glbObj.vnitemid_cur);
                }
                else
                {
                    change("update trueguide.tinvitemtbl set qnty=qnty+?,mrp=? where vnitemid=?", glbObj.add_item_quantity_cur, glbObj.item_mrp_cur,
                            glbObj.vnitemid_cur);
                }
                break;
            case 35:
                // Distinct chapter ids used by this vendor's stock, skipping items without one,
                // and request 36 then names each id. Requests 37 with 38 and 39 with 40 repeat
                // this for headings and subheadings.
                select("select distinct chapterid from trueguide.tinvitemtbl where invusrid=? and orgid=? and chapterid is not null order by chapterid",
                        glbObj.invt_usrid, glbObj.orgid);
                break;
            case 36:
                select("select chaptername from trueguide.pchaptertbl where chapterid=?", glbObj.chaptid_cur);
                break;
            case 37:
                select("select distinct headingid from trueguide.tinvitemtbl where invusrid=? and orgid=? and headingid is not null order by headingid",
                        glbObj.invt_usrid, glbObj.orgid);
                break;
            case 38:
                select("select headingname from trueguide.pheadingtbl where headingid=?", glbObj.headingid_cur);
                break;
            case 39:
                select("select distinct subheadingid from trueguide.tinvitemtbl where invusrid=? and orgid=? and subheadingid is not null"
                        + " order by subheadingid", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 40:
                select("select subheadingname from trueguide.psubheadingtbl where subheadingid=?", glbObj.subheadingid_cur);
                break;
            case 41:
                // Same id list as request 31 with ids_only; request 42 then reads each item's
                // category fields by itemid_cur.
                select("select vnitemid from trueguide.tinvitemtbl where invusrid=? and orgid=? order by vnitemid", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 42:
                select("select itemname,hsn,brandname,qnty,gst,mrp,chapterid,headingid,subheadingid,unitdescr,itemsperunit"
                        + " from trueguide.tinvitemtbl where vnitemid=?", glbObj.itemid_cur);
                break;
            case 43:
                // Organisation profile; this switches on vertical_cur, a different field from the
                // invt_verticle that request 28 tests.
                if (glbObj.vertical_cur.equals("academic"))
                {
                    select("select instname,address,regno,gstno from trueguide.pinsttbl where instid=?", glbObj.org_id_cur);
                }
                else
                {
                    select("select firmname,firmaddress,firmregno,firmgstno from trueguide.tfirmtbl where firmid=?", glbObj.org_id_cur);
                }
                break;
            case 44:
                change("insert into trueguide.tinvordertbl(fromorgid,fromorgname,frominvusrid,toorgid,toorgname,toinvusrid,orddescr,orditems,ordcost,"
                        + "orddate,ordtime) values(?,?,?,?,?,?,?,?,?,?,?) returning ordid",
                        glbObj.inventory_orgid_cur, glbObj.org_name, glbObj.from_inv_userid, glbObj.inventory_firm_id, glbObj.invorgname_cur,
                        glbObj.to_inv_userid, glbObj.order_descr_cur, glbObj.order_items_cur, glbObj.order_cost_cur, glbObj.date, glbObj.time);
                break;
            case 45:
                // Latest order placed by this sender, taken as the highest ordid; request 46 binds
                // orderid_cur as the order of each line it inserts.
                select("select ordid from trueguide.tinvordertbl where frominvusrid=? and fromorgid=? order by ordid desc limit 1",
                        glbObj.from_inv_userid, glbObj.inventory_orgid_cur);
                break;
            case 46:
                change("insert into trueguide.tinvorderitemtbl(ordid,vnitemid,chapterid,itemname,brandname,hsn,gst,unitcost,totcost,qnty,itemdescr,"
                        + "unitdescr,itemsperunit) values(?,?,?,?,?,?,?,?,?,?,?,?,?) returning orditemid",
                        glbObj.orderid_cur, glbObj.order_vnitm_id_cur, glbObj.order_itm_ch_id_cur, glbObj.order_item_name_cur,
                        glbObj.order_item_brand_cur, glbObj.order_item_hsn_cur, glbObj.order_item_gst_cur, glbObj.order_item_mrp_cur,
                        glbObj.order_total_items_cost_cur, glbObj.order_item_qty_reqd_cur, glbObj.order_item_descr_cur,
                        glbObj.order_item_unitdescr_cur, glbObj.order_items_per_unit_cur);
                break;
            case 47:
                if (glbObj.ids_only)
                {
                    // Orders matched on the sending side; request 49 matches the receiving side
                    // and reads details by its own field, ordrid_cur.
                    select("select ordid from trueguide.tinvordertbl where frominvusrid=? and fromorgid=? order by ordid", glbObj.invt_usrid, glbObj.orgid);
                }
                else
                {
                    select("select ordid,toorgid,toorgname,toinvusrid,orddescr,orditems,ordcost,orddate,ordtime,reflecttostock,status,fromorgname"
                            + " from trueguide.tinvordertbl where ordid=?", glbObj.orderid_cur);
                }
                break;
            case 48:
                if (glbObj.ids_only)
                {
                    select("select orditemid from trueguide.tinvorderitemtbl where ordid=? order by orditemid", glbObj.orderid_cur);
                }
                else
                {
                    select(ORDER_ITEM_DETAILS, glbObj.orditemid_curr);
                }
                break;
            case 49:
                if (glbObj.ids_only)
                {
                    select("select ordid from trueguide.tinvordertbl where toinvusrid=? and toorgid=? order by ordid", glbObj.invt_usrid, glbObj.orgid);
                }
                else
                {
                    select("select ordid,fromorgid,fromorgname,frominvusrid,orddescr,orditems,ordcost,orddate,ordtime,reflecttostock,status,toorgname,"
                            + "toinvusrid from trueguide.tinvordertbl where ordid=?", glbObj.ordrid_cur);
                }
                break;
            case 50:
                if (glbObj.ids_only)
                {
                    select("select orditemid from trueguide.tinvorderitemtbl where ordid=? order by orditemid", glbObj.ordrid_cur);
                }
                else
                {
                    select(ORDER_ITEM_DETAILS, glbObj.ordritemid_curr);
                }
                break;
            case 51:
                change("update trueguide.tinvordertbl set status=? where ordid=?", glbObj.ordr_status, glbObj.ordrid_cur);
                break;
            case 52:
                // For the Sales feature, quantity is read by item id. For any other from_feature
                // value, the first stock row with the order item's name for this vendor is used,
                // the lowest vnitemid when several brands share a name.
                if (glbObj.from_feature.equals("Sales"))
                {
                    select("select qnty,vnitemid from trueguide.tinvitemtbl where vnitemid=?", glbObj.vnitemid_cur);
                }
                else
                {
                    select("select qnty,vnitemid from trueguide.tinvitemtbl where itemname=? and invusrid=? and orgid=? order by vnitemid limit 1",
                            glbObj.orditem_name_cur, glbObj.invt_usrid, glbObj.orgid);
                }
                break;
            case 53:
                change("update trueguide.tinvordertbl set reflecttostock='1' where ordid=?", glbObj.orderid_cur);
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
            case 55:
                // Records a stock expense; the quantity decrease itself is a separate request.
                change("insert into trueguide.tinvstockexptbl(vnitemid,itemname,quantity,cost,ddate,dtime,remark,invusrid,orgid)"
                        + " values(?,?,?,?,?,?,?,?,?) returning expitemid", glbObj.vnitemid_cur, glbObj.items_name, glbObj.deducted_qnty_cur,
                        glbObj.cost_cur, glbObj.date, glbObj.time, glbObj.remark_cur, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 56:
                select(CONSUMPTIONS + " order by sr", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 57:
                change("insert into trueguide.tinvnewstock(vnitemid,itemname,brand,cost,hsn,gst,quantity,ddate,dtime,invusrid,orgid)"
                        + " values(?,?,?,?,?,?,?,?,?,?,?) returning newstockid",
                        glbObj.vnitemid_postdb, glbObj.items_name, glbObj.add_get_brandname_cur, glbObj.item_mrp_cur, glbObj.hsn_cur, glbObj.gst_cur,
                        glbObj.add_item_quantity_cur, glbObj.date, glbObj.time, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 58:
                select("select itemname,brand,cost,hsn,gst,quantity,ddate,dtime from trueguide.tinvnewstock where invusrid=? and orgid=?"
                        + " order by newstockid", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 59:
                // Fetches several items in one statement. The same id array fills both
                // placeholders, once to match rows and once for array_position, so rows come back
                // in list order; e.g. list [7, 3] returns item 7 before item 3.
                select("select itemname,brandname,mrp,gst,qnty,unitdescr,chapterid,hsn,vnitemid,itemsperunit from trueguide.tinvitemtbl"
                        + " where vnitemid=any(?::integer[]) order by array_position(?::integer[],vnitemid)",
                        ids(glbObj.pitem_vnitemid_list), ids(glbObj.pitem_vnitemid_list));
                break;
            case 60:
                select("select toorgid,toorgname,toinvusrid,orddescr,orditems,ordcost,orddate,ordtime,reflecttostock from trueguide.tinvordertbl"
                        + " where toinvusrid=? and toorgid=? order by ordid", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 61:
                select("select i.orditemid,i.vnitemid,i.itemname,i.hsn,i.qnty,i.gst,i.unitcost,i.totcost,i.itemdescr,i.chapterid,i.ordid"
                        + " from trueguide.tinvorderitemtbl i join trueguide.tinvordertbl o on o.ordid=i.ordid"
                        + " where o.frominvusrid=? and o.fromorgid=? order by i.orditemid", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 62:
                // Only consumption rows whose returned flag is '0', oldest sr first.
                select("select itemname,cost,gst,decrementedc,hsn,sr,ddate,dtime,remark,returndate,returned,returnedquantity,vnitemid,unit"
                        + " from trueguide.tinvdecremented where invusrid=? and orgid=? and returned='0' order by sr", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 63:
                // Logs one return against consumption sr; request 64 lists these per sr, and
                // request 65 updates the consumption row itself.
                change("insert into trueguide.tborrowsummary(sr,vnitemid,quantity,returndate,returntime,returnremark,unit,invusrid,orgid)"
                        + " values(?,?,?,?,?,?,?,?,?) returning borrowid", glbObj.sr_cur, glbObj.vnitemid_cur, glbObj.return_qnty_cur, glbObj.date,
                        glbObj.time, glbObj.remark_cur, glbObj.unit_cur, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 64:
                select("select vnitemid,quantity,returndate,returntime,returnremark,unit from trueguide.tborrowsummary where sr=? order by borrowid",
                        glbObj.sr_cur);
                break;
            case 65:
                // Adds the returned amount to the running returnedquantity while overwriting
                // returned and returndate; e.g. 2 already returned plus 3 gives 5.
                change("update trueguide.tinvdecremented set returned=?,returnedquantity=returnedquantity+?,returndate=? where sr=?",
                        glbObj.returned_cur, glbObj.return_qnty_cur, glbObj.date, glbObj.sr_cur);
                break;
            case 66:
                select("select qnty from trueguide.tinvitemtbl where vnitemid=?", glbObj.vnitemid_cur);
                break;
            case 67:
                // One number does two jobs. With todays_reports it reads this vendor's
                // consumptions dated glbObj.date; otherwise it records a new consumption, so
                // req_type comes out as 709 or 714.
                if (glbObj.todays_reports)
                {
                    select(CONSUMPTIONS + " and ddate=? order by sr", glbObj.invt_usrid, glbObj.orgid, glbObj.date);
                }
                else
                {
                    change("insert into trueguide.tinvdecremented(vnitemid,itemname,priceperunit,cost,gst,hsn,decrementedc,unit,ddate,dtime,remark,"
                            + "invusrid,orgid) values(?,?,?,?,?,?,?,?,?,?,?,?,?) returning sr", glbObj.vnitemid_cur, glbObj.items_name,
                            glbObj.item_mrp_cur, glbObj.cost_cur, glbObj.gst_cur, glbObj.hsn_cur, glbObj.deducted_qnty_cur, glbObj.unit_cur,
                            glbObj.date, glbObj.time, glbObj.remark_cur, glbObj.invt_usrid, glbObj.orgid);
                }
                break;
            case 68:
                select("select itemname,cost,gst,decrementedc,vnitemid,hsn,sr,ddate,dtime,remark,returndate,returned,returnedquantity"
                        + " from trueguide.tinvdecremented where invusrid=? and orgid=? order by sr", glbObj.invt_usrid, glbObj.orgid);
                break;
            case 69:
                change("insert into trueguide.addoffers(offer,cost,discount,invusrid,orgid) values(?,?,?,?,?) returning offerid",
                        glbObj.offer_cur, glbObj.offer_cost_cur, glbObj.offer_discount_cur, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 70:
            case 71:
                // Requests 70 and 71 share the single-offer read when ids_only is false. With
                // ids_only, 70 lists this vendor's offer ids and 71 lists every offer id.
                if (!glbObj.ids_only)
                {
                    select("select offer,cost,discount from trueguide.addoffers where offerid=?", glbObj.offerid_cur);
                }
                else if (n == 70)
                {
                    select("select offerid from trueguide.addoffers where invusrid=? and orgid=? order by offerid", glbObj.invt_usrid, glbObj.orgid);
                }
                else
                {
                    select("select offerid from trueguide.addoffers order by offerid");
                }
                break;
            case 72:
                // Customer lookup by contact within this vendor; a repeated contact yields several
                // rows in smsid order.
                select("select customers,address,smsid from trueguide.smscustomers where contact=? and invusrid=? and orgid=? order by smsid",
                        glbObj.sms_customer_contact, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 73:
                change("insert into trueguide.smscustomers(customers,contact,address,invusrid,orgid) values(?,?,?,?,?) returning smsid",
                        glbObj.sms_customer_name, glbObj.sms_customer_contact, glbObj.sms_customer_add, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 74:
                // Inward, purchase order, invoice, supplier, receiver and payment details for a
                // newly stocked item, keyed by vnitemid_postdb like request 57.
                change("insert into trueguide.tinvitemdetailstbl(vnitemid,itemname,chapterid,inwardno,inwarddate,pono,podate,invoiceno,invoicedate,"
                        + "suppliername,receivername,receiveddate,remark,modeofpayment,bankaccno,invusrid,orgid)"
                        + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) returning detailsid",
                        glbObj.vnitemid_postdb, glbObj.items_name, glbObj.chapter_ids_cur, glbObj.inward_no, glbObj.inward_date, glbObj.po_no,
                        glbObj.po_date, glbObj.invoice_no, glbObj.invoice_date, glbObj.suppliername, glbObj.receivername, glbObj.received_date,
                        glbObj.additem_remark, glbObj.transaction_mode, glbObj.bankaccno, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 75:
                change("update trueguide.tinvitemtbl set hsn=? where vnitemid=?", glbObj.hsn_cur, glbObj.vnitemid_cur);
                break;
            case 76:
                // Creates a stock row; headingid, subheadingid and itemsperunit are not among the
                // inserted columns.
                change("insert into trueguide.tinvitemtbl(itemname,chapterid,hsn,gst,brandname,qnty,mrp,unitdescr,invusrid,orgid)"
                        + " values(?,?,?,?,?,?,?,?,?,?) returning vnitemid",
                        glbObj.items_name, glbObj.chapter_ids_cur, glbObj.hsn_cur, glbObj.gst_cur, glbObj.add_get_brandname_cur,
                        glbObj.add_item_quantity_cur, glbObj.item_mrp_cur, glbObj.items_unit_description, glbObj.invt_usrid, glbObj.orgid);
                break;
            case 77:
                if (glbObj.ids_only)
                {
                    // Grouping returns each item once, even with several details rows, ordered by
                    // its lowest detailsid.
                    select("select vnitemid from trueguide.tinvitemdetailstbl where invusrid=? and orgid=? group by vnitemid order by min(detailsid)",
                            glbObj.invt_usrid, glbObj.orgid);
                }
                else
                {
                    select("select inwardno,inwarddate,pono,podate,invoiceno,invoicedate,suppliername,receivername,receiveddate,remark,"
                            + "modeofpayment,bankaccno,chapterid,itemname from trueguide.tinvitemdetailstbl where vnitemid=? order by detailsid",
                            glbObj.vnitemid_cur);
                }
                break;
            case 78:
                if (glbObj.ids_only)
                {
                    select("select smsid from trueguide.smscustomers where invusrid=? and orgid=? order by smsid", glbObj.invt_usrid, glbObj.orgid);
                }
                else
                {
                    select("select customers,contact,address from trueguide.smscustomers where smsid=?", glbObj.smsid_cur);
                }
                break;
            default:
                System.out.println("setTlv: no request " + n);
        }
    }
}
