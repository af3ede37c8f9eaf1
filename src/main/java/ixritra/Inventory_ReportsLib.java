package ixritra;

import inventorydblibdesktop.InventoryDBLibDesktop;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

// The reports' view of IxriTra's state and libraries, handed on by IxriTra's constructors.
public class Inventory_ReportsLib
{

    public TGInventoryGlobal glbObj = null;
    public TGInventoryTLV tlvObj = null;
    public TrueGuideLibrary log = null;
    public InventoryDBLibDesktop dblib = null;
    public TrueGuideLogin loginobj = null;
}
