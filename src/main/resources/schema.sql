create schema if not exists trueguide;

create table if not exists trueguide.tusertbl (usrid serial primary key, usrname text, mobno text, password text, status text);
create table if not exists trueguide.tfirmtbl (firmid serial primary key, firmname text, firmaddress text, firmregno text, firmgstno text,
    firmtype text, status text, expiry text, smsquota text, remsms text, chairpersonname text, chairpersonnum text, countryid text,
    stateid text, districtid text, talukid text, cityid text, area text, street text, lat text, lng text, type text, sid integer default -1);
create table if not exists trueguide.pinsttbl (instid serial primary key, instname text, address text, regno text, gstno text, expiry text, status text);
create table if not exists trueguide.tinventoryusertbl (invusrid serial primary key, invusrname text, usrid integer, orgid integer,
    verticle text, prev integer, status text);
create table if not exists trueguide.tsugarfactorytbl (sid serial primary key, factoryname text, fctryadd text, gstno text, factorycin text,
    fctrytype text, status text);
create table if not exists trueguide.tseasontbl (seasonid serial primary key, seasonname text, sid integer, status integer);
create table if not exists trueguide.tsfadmintbl (sfadminid serial primary key, usrid integer, sid integer, level text);

create table if not exists trueguide.pchaptertbl (chapterid serial primary key, chaptername text, invusrid integer, orgid integer);
create table if not exists trueguide.pheadingtbl (headingid serial primary key, chapterid integer, headingname text, headingcode text);
create table if not exists trueguide.psubheadingtbl (subheadingid serial primary key, headingid integer, subheadingname text, subheadingcode text);
create table if not exists trueguide.pinvitemtbl (itemid serial primary key, itemname text, chapterid integer, hsn text, gst text);
create table if not exists trueguide.tinvitemtbl (vnitemid serial primary key, itemname text, chapterid integer, categoryname text,
    headingid integer, subheadingid integer, hsn text, gst text, brandname text, qnty numeric, mrp text, unitdescr text, unit text,
    itemsperunit text, invusrid integer, orgid integer);
create table if not exists trueguide.tinvitemdetailstbl (detailsid serial primary key, vnitemid integer, itemname text, chapterid integer,
    inwardno text, inwarddate text, pono text, podate text, invoiceno text, invoicedate text, suppliername text, receivername text,
    receiveddate text, remark text, modeofpayment text, bankaccno text, invusrid integer, orgid integer);

create table if not exists trueguide.tinvordertbl (ordid serial primary key, fromorgid integer, fromorgname text, frominvusrid integer,
    toorgid integer, toorgname text, toinvusrid integer, orddescr text, orditems text, ordcost text, orddate text, ordtime text,
    reflecttostock text default '0', status text default '0');
create table if not exists trueguide.tinvorderitemtbl (orditemid serial primary key, ordid integer, vnitemid integer, itemname text,
    brandname text, hsn text, qnty numeric, gst text, unitcost text, totcost text, itemdescr text, chapterid integer, unitdescr text,
    itemsperunit text);
create table if not exists trueguide.tinvnewstock (newstockid serial primary key, vnitemid integer, itemname text, brand text, cost text,
    hsn text, gst text, quantity numeric, ddate text, dtime text, invusrid integer, orgid integer);

create table if not exists trueguide.tinvstockexptbl (expitemid serial primary key, vnitemid integer, itemname text, quantity numeric,
    cost text, ddate text, dtime text, remark text, invusrid integer, orgid integer);
create table if not exists trueguide.tinvdecremented (sr serial primary key, vnitemid integer, itemname text, priceperunit text, cost text,
    gst text, hsn text, decrementedc numeric, unit text, ddate text, dtime text, remark text, returndate text, returned text default '0',
    returnedquantity numeric default 0, invusrid integer, orgid integer);
create table if not exists trueguide.tborrowsummary (borrowid serial primary key, sr integer, vnitemid integer, quantity numeric,
    returndate text, returntime text, returnremark text, unit text, invusrid integer, orgid integer);
create table if not exists trueguide.addoffers (offerid serial primary key, offer text, cost text, discount text, invusrid integer, orgid integer);
create table if not exists trueguide.smscustomers (smsid serial primary key, customers text, contact text, address text, invusrid integer,
    orgid integer);

create table if not exists trueguide.tservicetbl (sid serial primary key, itemname text, itemcost text, vendorid integer, vendorname text);
create or replace view trueguide.tserviceitemtbl as select sid, itemname, itemcost, vendorid, vendorname from trueguide.tservicetbl;
create table if not exists trueguide.tservicerqsttbl (servid serial primary key, fromorgid integer, fromorgname text, frominvusrid integer,
    toorgid integer, toorgname text, toinvusrid integer, servdate text, servtime text, servitem text, servitemcost text,
    rstatus text default '0', sstatus text default '0');
