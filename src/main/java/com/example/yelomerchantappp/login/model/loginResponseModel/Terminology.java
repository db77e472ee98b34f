/*
 * Holds a flat set of string values that Gson fills from a JSON object whose upper-case keys, such
 * as "BID" or "CHECK_IN", are bound one-to-one to private fields by @SerializedName. Gson creates
 * the object through the implicit no-argument constructor and writes the fields by reflection, so
 * the getters and setters are how the rest of the app reads or overrides the values after parsing.
 * Any key the JSON leaves out stays null, and each getter returns that null unchanged except
 * getOngoing, which substitutes the word "Ongoing". The fields do not depend on each other and
 * hold no shared state, so the accessors can be called in any order once parsing is done.
 */
package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so Gson reads a JSON number or boolean under one of these keys as its
 * text form. A nested object or array under any of them makes the whole parse fail with a
 * JsonSyntaxException, not just that field.
 */
public class Terminology {

    @SerializedName("BID")
    @Expose
    private String bid;
    @SerializedName("BUY")
    @Expose
    private String buy;
    @SerializedName("PAY")
    @Expose
    private String pay;
    @SerializedName("TIP")
    @Expose
    private String tip;
    @SerializedName("WON")
    @Expose
    private String won;
    /**
     * "BIDS" and "BID" are separate keys with separate fields, because Gson compares keys whole
     * rather than by prefix. Parsing {"BID":"x"} therefore fills bid and leaves this field null.
     */
    @SerializedName("BIDS")
    @Expose
    private String bIDS;
    @SerializedName("CART")
    @Expose
    private String cart;
    @SerializedName("FIND")
    @Expose
    private String find;
    @SerializedName("ITEM")
    @Expose
    private String item;
    @SerializedName("ITEMS")
    @Expose
    private String iTEMS;
    @SerializedName("MENU")
    @Expose
    private String menu;
    @SerializedName("OPEN")
    @Expose
    private String open;
    @SerializedName("HIPPO")
    @Expose
    private String hIPPO;
    @SerializedName("NOTES")
    @Expose
    private String nOTES;
    @SerializedName("ORDER")
    @Expose
    private String oRDER;
    @SerializedName("STORE")
    @Expose
    private String sTORE;
    @SerializedName("CUSTOM")
    @Expose
    private String cUSTOM;
    @SerializedName("ORDERS")
    @Expose
    private String oRDERS;
    @SerializedName("PICKUP")
    @Expose
    private String pICKUP;
    @SerializedName("REDEEM")
    @Expose
    private String rEDEEM;
    @SerializedName("REWARD")
    @Expose
    private String rEWARD;
    @SerializedName("TOOKAN")
    @Expose
    private String tOOKAN;
    @SerializedName("WALLET")
    @Expose
    private String wALLET;
    @SerializedName("EXPIRED")
    @Expose
    private String eXPIRED;
    @SerializedName("MANAGER")
    @Expose
    private String mANAGER;
    @SerializedName("ORDERED")
    @Expose
    private String oRDERED;
    @SerializedName("PAYMENT")
    @Expose
    private String pAYMENT;
    @SerializedName("PENDING")
    @Expose
    private String pENDING;
    @SerializedName("PRODUCT")
    @Expose
    private String pRODUCT;
    @SerializedName("PROJECT")
    @Expose
    private String pROJECT;
    @SerializedName("REWARDS")
    @Expose
    private String rEWARDS;
    @SerializedName("SERVING")
    @Expose
    private String sERVING;
    @SerializedName("ACCEPTED")
    @Expose
    private String aCCEPTED;
    @SerializedName("ASSIGNED")
    @Expose
    private String aSSIGNED;
    @SerializedName("BUSINESS")
    @Expose
    private String bUSINESS;
    @SerializedName("CATEGORY")
    @Expose
    private String cATEGORY;
    /**
     * Keys that contain an underscore, like "CHECK_IN", are bound to fields whose names drop it.
     * Searching the code for the key text finds only this annotation, not the field or its
     * accessors getCHECKIN and setCHECKIN.
     */
    @SerializedName("CHECK_IN")
    @Expose
    private String cHECKIN;
    @SerializedName("CUSTOMER")
    @Expose
    private String cUSTOMER;
    @SerializedName("DELIVERY")
    @Expose
    private String dELIVERY;
    @SerializedName("DISPATCH")
    @Expose
    private String dISPATCH;
    @SerializedName("END_TIME")
    @Expose
    private String eNDTIME;
    @SerializedName("MANAGERS")
    @Expose
    private String mANAGERS;
    @SerializedName("MERCHANT")
    @Expose
    private String mERCHANT;
    @SerializedName("PRODUCTS")
    @Expose
    private String pRODUCTS;
    @SerializedName("PROJECTS")
    @Expose
    private String pROJECTS;
    @SerializedName("REFERRAL")
    @Expose
    private String rEFERRAL;
    @SerializedName("REJECTED")
    @Expose
    private String rEJECTED;
    @SerializedName("VARIANTS")
    @Expose
    private String vARIANTS;
    /**
     * Each annotation string in this class must stay unique. If two fields declared the same key,
     * Gson would throw an IllegalArgumentException when it first builds its adapter for this
     * class.
     */
    @SerializedName("ANY_WHERE")
    @Expose
    private String aNYWHERE;
    @SerializedName("CANCELLED")
    @Expose
    private String cANCELLED;
    @SerializedName("CATALOGUE")
    @Expose
    private String cATALOGUE;
    @SerializedName("CHECK_OUT")
    @Expose
    private String cHECKOUT;
    @SerializedName("COMPLETED")
    @Expose
    private String cOMPLETED;
    @SerializedName("CONTRACTS")
    @Expose
    private String cONTRACTS;
    @SerializedName("CUSTOMERS")
    @Expose
    private String cUSTOMERS;
    @SerializedName("GIFT_CARD")
    @Expose
    private String gIFTCARD;
    @SerializedName("INVENTORY")
    @Expose
    private String iNVENTORY;
    @SerializedName("MERCHANTS")
    @Expose
    private String mERCHANTS;
    @SerializedName("PAY_LATER")
    @Expose
    private String pAYLATER;
    @SerializedName("SPONSORED")
    @Expose
    private String sPONSORED;
    @SerializedName("VIEW_MENU")
    @Expose
    private String vIEWMENU;
    @SerializedName("BUSINESSES")
    @Expose
    private String bUSINESSES;
    @SerializedName("CATEGORIES")
    @Expose
    private String cATEGORIES;
    @SerializedName("DELIVER_TO")
    @Expose
    private String dELIVERTO;
    @SerializedName("DISPATCHED")
    @Expose
    private String dISPATCHED;
    @SerializedName("PROJECT_ID")
    @Expose
    private String pROJECTID;
    @SerializedName("SCHEDULING")
    @Expose
    private String sCHEDULING;
    @SerializedName("START_TIME")
    @Expose
    private String sTARTTIME;
    @SerializedName("PICKUP_FROM")
    @Expose
    private String pICKUPFROM;
    @SerializedName("SELF_PICKUP")
    @Expose
    private String sELFPICKUP;
    @SerializedName("BILL_SUMMARY")
    @Expose
    private String bILLSUMMARY;
    @SerializedName("CUSTOM_ORDER")
    @Expose
    private String cUSTOMORDER;
    @SerializedName("HOME_ADDRESS")
    @Expose
    private String hOMEADDRESS;
    @SerializedName("ORDER_PLACED")
    @Expose
    private String oRDERPLACED;
    @SerializedName("POST_PROJECT")
    @Expose
    private String pOSTPROJECT;
    @SerializedName("PROJECT_PATH")
    @Expose
    private String pROJECTPATH;
    @SerializedName("STORE_CLOSED")
    @Expose
    private String sTORECLOSED;
    @SerializedName("DELIVERY_FROM")
    @Expose
    private String dELIVERYFROM;
    @SerializedName("DYNAMIC_PAGES")
    @Expose
    private String dYNAMICPAGES;
    @SerializedName("HOME_DELIVERY")
    @Expose
    private String hOMEDELIVERY;
    @SerializedName("NOTIFICATIONS")
    @Expose
    private String nOTIFICATIONS;
    @SerializedName("OPEN_PROJECTS")
    @Expose
    private String oPENPROJECTS;
    @SerializedName("ORDER_REMARKS")
    @Expose
    private String oRDERREMARKS;
    @SerializedName("CANCEL_PROJECT")
    @Expose
    private String cANCELPROJECT;
    @SerializedName("LOYALTY_POINTS")
    @Expose
    private String lOYALTYPOINTS;
    @SerializedName("PAYMENT_METHOD")
    @Expose
    private String pAYMENTMETHOD;
    @SerializedName("PROCEED_TO_PAY")
    @Expose
    private String pROCEEDTOPAY;
    @SerializedName("PROJECT_POSTED")
    @Expose
    private String pROJECTPOSTED;
    @SerializedName("SCHEDULE_ORDER")
    @Expose
    private String sCHEDULEORDER;
    @SerializedName("CLOSED_PROJECTS")
    @Expose
    private String cLOSEDPROJECTS;
    @SerializedName("DELIVERY_CHARGE")
    @Expose
    private String dELIVERYCHARGE;
    @SerializedName("PROJECT_DETAILS")
    @Expose
    private String pROJECTDETAILS;
    @SerializedName("EXPIRED_PROJECTS")
    @Expose
    private String eXPIREDPROJECTS;
    @SerializedName("PROJECT_HEADLINE")
    @Expose
    private String pROJECTHEADLINE;
    @SerializedName("CHECKOUT_TEMPLATE")
    @Expose
    private String cHECKOUTTEMPLATE;
    @SerializedName("GO_TO_MARKETPLACE")
    @Expose
    private String gOTOMARKETPLACE;
    /**
     * When the object is serialized again with a default Gson, fields that are still null are left
     * out of the output rather than written as null.
     */
    @SerializedName("SELECT_LOCATION_TEXT")
    @Expose
    private String sELECTLOCATIONTEXT;
    @SerializedName("PROJECT_END_DATE_TIME")
    @Expose
    private String pROJECTENDDATETIME;
    @SerializedName("ENTER_DESCRIPTION_HERE")
    @Expose
    private String eNTERDESCRIPTIONHERE;
    @SerializedName("YOUR_ORDER_DESCRIPTION")
    @Expose
    private String yOURORDERDESCRIPTION;
    @SerializedName("PROJECT_START_DATE_TIME")
    @Expose
    private String pROJECTSTARTDATETIME;
    @SerializedName("PROJECT_CREATION_HEADING")
    @Expose
    private String pROJECTCREATIONHEADING;
    @SerializedName("ADD_A_PROMO_REFERRAL_CODE")
    @Expose
    private String aDDAPROMOREFERRALCODE;
    /**
     * The only accessor for this field is a getter that supplies a default, so its stored value
     * comes only from Gson's reflective write during parsing.
     */
    @SerializedName("ONGOING")
    @Expose
    private String ongoing;

    /**
     * Returns the raw parsed value, which is null when "BID" was absent or null in the JSON. This
     * getter's name is camel-cased, while most of the others repeat the key in capitals, so
     * callers must use getBid and not getBID.
     */
    public String getBid() {
        return bid;
    }

    /**
     * Stores the given reference as it is, including null, with no trimming or validation, and
     * replaces whatever Gson parsed.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * The accessor name follows the key in capitals rather than the lower-case field buy, so a
     * search for the field name misses its getter and setter.
     */
    public String getBUY() {
        return buy;
    }

    public void setBUY(String buy) {
        this.buy = buy;
    }

    public String getPAY() {
        return pay;
    }

    public void setPAY(String pay) {
        this.pay = pay;
    }

    public String getTIP() {
        return tip;
    }

    public void setTIP(String tip) {
        this.tip = tip;
    }

    public String getWON() {
        return won;
    }

    public void setWON(String won) {
        this.won = won;
    }

    /**
     * Reads only the "BIDS" value and has no link to getBid.
     */
    public String getBIDS() {
        return bIDS;
    }

    public void setBIDS(String bIDS) {
        this.bIDS = bIDS;
    }

    public String getCART() {
        return cart;
    }

    public void setCART(String cart) {
        this.cart = cart;
    }

    public String getFIND() {
        return find;
    }

    public void setFIND(String find) {
        this.find = find;
    }

    /**
     * A null result means the key was either absent or explicitly null in the JSON, and this
     * object cannot tell those two cases apart.
     */
    public String getITEM() {
        return item;
    }

    public String getITEMS() {
        return iTEMS;
    }

    public void setITEMS(String iTEMS) {
        this.iTEMS = iTEMS;
    }

    /**
     * This setter for item comes after the ITEMS pair. Member order has no effect on Gson or on
     * callers, so it still pairs with getITEM.
     */
    public void setITEM(String item) {
        this.item = item;
    }

    public String getMENU() {
        return menu;
    }

    public void setMENU(String menu) {
        this.menu = menu;
    }

    public String getOPEN() {
        return open;
    }

    public void setOPEN(String open) {
        this.open = open;
    }

    /**
     * Returns the stored reference itself. Because String is immutable, a caller cannot change
     * this object's state through the returned value.
     */
    public String getHIPPO() {
        return hIPPO;
    }

    public void setHIPPO(String hIPPO) {
        this.hIPPO = hIPPO;
    }

    public String getNOTES() {
        return nOTES;
    }

    public void setNOTES(String nOTES) {
        this.nOTES = nOTES;
    }

    /**
     * getORDER, getORDERS and getORDERED read three distinct keys. Calling the wrong one still
     * compiles and simply returns a different string, or null.
     */
    public String getORDER() {
        return oRDER;
    }

    public void setORDER(String oRDER) {
        this.oRDER = oRDER;
    }

    public String getSTORE() {
        return sTORE;
    }

    public void setSTORE(String sTORE) {
        this.sTORE = sTORE;
    }

    public String getCUSTOM() {
        return cUSTOM;
    }

    public void setCUSTOM(String cUSTOM) {
        this.cUSTOM = cUSTOM;
    }

    public String getORDERS() {
        return oRDERS;
    }

    public void setORDERS(String oRDERS) {
        this.oRDERS = oRDERS;
    }

    public String getPICKUP() {
        return pICKUP;
    }

    public void setPICKUP(String pICKUP) {
        this.pICKUP = pICKUP;
    }

    public String getREDEEM() {
        return rEDEEM;
    }

    public void setREDEEM(String rEDEEM) {
        this.rEDEEM = rEDEEM;
    }

    public String getREWARD() {
        return rEWARD;
    }

    public void setREWARD(String rEWARD) {
        this.rEWARD = rEWARD;
    }

    /**
     * No null-check happens here. For example, String.valueOf on a null result produces the text
     * "null" rather than an empty string.
     */
    public String getTOOKAN() {
        return tOOKAN;
    }

    public void setTOOKAN(String tOOKAN) {
        this.tOOKAN = tOOKAN;
    }

    public String getWALLET() {
        return wALLET;
    }

    public void setWALLET(String wALLET) {
        this.wALLET = wALLET;
    }

    /**
     * Reads "EXPIRED" only. The longer key "EXPIRED_PROJECTS" has its own field, so filling one
     * leaves the other untouched.
     */
    public String getEXPIRED() {
        return eXPIRED;
    }

    public void setEXPIRED(String eXPIRED) {
        this.eXPIRED = eXPIRED;
    }

    public String getMANAGER() {
        return mANAGER;
    }

    public void setMANAGER(String mANAGER) {
        this.mANAGER = mANAGER;
    }

    public String getORDERED() {
        return oRDERED;
    }

    public void setORDERED(String oRDERED) {
        this.oRDERED = oRDERED;
    }

    public String getPAYMENT() {
        return pAYMENT;
    }

    public void setPAYMENT(String pAYMENT) {
        this.pAYMENT = pAYMENT;
    }

    public String getPENDING() {
        return pENDING;
    }

    public void setPENDING(String pENDING) {
        this.pENDING = pENDING;
    }

    public String getPRODUCT() {
        return pRODUCT;
    }

    public void setPRODUCT(String pRODUCT) {
        this.pRODUCT = pRODUCT;
    }

    /**
     * The singular and plural keys, "PROJECT" and "PROJECTS", are parsed independently. A payload
     * may carry one without the other, and the missing one then reads as null.
     */
    public String getPROJECT() {
        return pROJECT;
    }

    public void setPROJECT(String pROJECT) {
        this.pROJECT = pROJECT;
    }

    public String getREWARDS() {
        return rEWARDS;
    }

    public void setREWARDS(String rEWARDS) {
        this.rEWARDS = rEWARDS;
    }

    public String getSERVING() {
        return sERVING;
    }

    public void setSERVING(String sERVING) {
        this.sERVING = sERVING;
    }

    public String getACCEPTED() {
        return aCCEPTED;
    }

    public void setACCEPTED(String aCCEPTED) {
        this.aCCEPTED = aCCEPTED;
    }

    public String getASSIGNED() {
        return aSSIGNED;
    }

    public void setASSIGNED(String aSSIGNED) {
        this.aSSIGNED = aSSIGNED;
    }

    public String getBUSINESS() {
        return bUSINESS;
    }

    public void setBUSINESS(String bUSINESS) {
        this.bUSINESS = bUSINESS;
    }

    public String getCATEGORY() {
        return cATEGORY;
    }

    public void setCATEGORY(String cATEGORY) {
        this.cATEGORY = cATEGORY;
    }

    /**
     * Bound to the key "CHECK_IN". Its counterpart getCHECKOUT reads "CHECK_OUT", and the two
     * fields fill independently.
     */
    public String getCHECKIN() {
        return cHECKIN;
    }

    public void setCHECKIN(String cHECKIN) {
        this.cHECKIN = cHECKIN;
    }

    public String getCUSTOMER() {
        return cUSTOMER;
    }

    public void setCUSTOMER(String cUSTOMER) {
        this.cUSTOMER = cUSTOMER;
    }

    public String getDELIVERY() {
        return dELIVERY;
    }

    public void setDELIVERY(String dELIVERY) {
        this.dELIVERY = dELIVERY;
    }

    public String getDISPATCH() {
        return dISPATCH;
    }

    public void setDISPATCH(String dISPATCH) {
        this.dISPATCH = dISPATCH;
    }

    /**
     * Returns whatever text "END_TIME" carried. No parsing or conversion is done on it, so any
     * interpretation of the string is left to the caller.
     */
    public String getENDTIME() {
        return eNDTIME;
    }

    public void setENDTIME(String eNDTIME) {
        this.eNDTIME = eNDTIME;
    }

    public String getMANAGERS() {
        return mANAGERS;
    }

    public void setMANAGERS(String mANAGERS) {
        this.mANAGERS = mANAGERS;
    }

    public String getMERCHANT() {
        return mERCHANT;
    }

    public void setMERCHANT(String mERCHANT) {
        this.mERCHANT = mERCHANT;
    }

    public String getPRODUCTS() {
        return pRODUCTS;
    }

    public void setPRODUCTS(String pRODUCTS) {
        this.pRODUCTS = pRODUCTS;
    }

    public String getPROJECTS() {
        return pROJECTS;
    }

    public void setPROJECTS(String pROJECTS) {
        this.pROJECTS = pROJECTS;
    }

    public String getREFERRAL() {
        return rEFERRAL;
    }

    public void setREFERRAL(String rEFERRAL) {
        this.rEFERRAL = rEFERRAL;
    }

    public String getREJECTED() {
        return rEJECTED;
    }

    public void setREJECTED(String rEJECTED) {
        this.rEJECTED = rEJECTED;
    }

    public String getVARIANTS() {
        return vARIANTS;
    }

    public void setVARIANTS(String vARIANTS) {
        this.vARIANTS = vARIANTS;
    }

    /**
     * The underlying key is written "ANY_WHERE" with an underscore inside the word. A payload that
     * sends "ANYWHERE" would not match it and would leave this null.
     */
    public String getANYWHERE() {
        return aNYWHERE;
    }

    public void setANYWHERE(String aNYWHERE) {
        this.aNYWHERE = aNYWHERE;
    }

    public String getCANCELLED() {
        return cANCELLED;
    }

    public void setCANCELLED(String cANCELLED) {
        this.cANCELLED = cANCELLED;
    }

    public String getCATALOGUE() {
        return cATALOGUE;
    }

    public void setCATALOGUE(String cATALOGUE) {
        this.cATALOGUE = cATALOGUE;
    }

    public String getCHECKOUT() {
        return cHECKOUT;
    }

    public void setCHECKOUT(String cHECKOUT) {
        this.cHECKOUT = cHECKOUT;
    }

    public String getCOMPLETED() {
        return cOMPLETED;
    }

    public void setCOMPLETED(String cOMPLETED) {
        this.cOMPLETED = cOMPLETED;
    }

    public String getCONTRACTS() {
        return cONTRACTS;
    }

    public void setCONTRACTS(String cONTRACTS) {
        this.cONTRACTS = cONTRACTS;
    }

    public String getCUSTOMERS() {
        return cUSTOMERS;
    }

    public void setCUSTOMERS(String cUSTOMERS) {
        this.cUSTOMERS = cUSTOMERS;
    }

    /**
     * Bound to "GIFT_CARD". As with the other multi-word keys, a payload spelling such as
     * "GIFTCARD" or "gift_card" would not be matched.
     */
    public String getGIFTCARD() {
        return gIFTCARD;
    }

    public void setGIFTCARD(String gIFTCARD) {
        this.gIFTCARD = gIFTCARD;
    }

    public String getINVENTORY() {
        return iNVENTORY;
    }

    public void setINVENTORY(String iNVENTORY) {
        this.iNVENTORY = iNVENTORY;
    }

    public String getMERCHANTS() {
        return mERCHANTS;
    }

    public void setMERCHANTS(String mERCHANTS) {
        this.mERCHANTS = mERCHANTS;
    }

    /**
     * Reads "PAY_LATER", which is separate from the "PAY" and "PAYMENT" keys even though the names
     * share a prefix.
     */
    public String getPAYLATER() {
        return pAYLATER;
    }

    public void setPAYLATER(String pAYLATER) {
        this.pAYLATER = pAYLATER;
    }

    public String getSPONSORED() {
        return sPONSORED;
    }

    public void setSPONSORED(String sPONSORED) {
        this.sPONSORED = sPONSORED;
    }

    public String getVIEWMENU() {
        return vIEWMENU;
    }

    public void setVIEWMENU(String vIEWMENU) {
        this.vIEWMENU = vIEWMENU;
    }

    public String getBUSINESSES() {
        return bUSINESSES;
    }

    public void setBUSINESSES(String bUSINESSES) {
        this.bUSINESSES = bUSINESSES;
    }

    public String getCATEGORIES() {
        return cATEGORIES;
    }

    public void setCATEGORIES(String cATEGORIES) {
        this.cATEGORIES = cATEGORIES;
    }

    /**
     * Reads "DELIVER_TO". It is a different key from "DELIVERY" and "DELIVERY_FROM", each with its
     * own field.
     */
    public String getDELIVERTO() {
        return dELIVERTO;
    }

    public void setDELIVERTO(String dELIVERTO) {
        this.dELIVERTO = dELIVERTO;
    }

    public String getDISPATCHED() {
        return dISPATCHED;
    }

    public void setDISPATCHED(String dISPATCHED) {
        this.dISPATCHED = dISPATCHED;
    }

    /**
     * Although the key ends in _ID, the value is kept as text. A numeric JSON value such as 12
     * arrives here as "12" through Gson's String reading.
     */
    public String getPROJECTID() {
        return pROJECTID;
    }

    public void setPROJECTID(String pROJECTID) {
        this.pROJECTID = pROJECTID;
    }

    public String getSCHEDULING() {
        return sCHEDULING;
    }

    public void setSCHEDULING(String sCHEDULING) {
        this.sCHEDULING = sCHEDULING;
    }

    /**
     * Reads "START_TIME", which is independent of both "END_TIME" and "PROJECT_START_DATE_TIME".
     * Setting one has no effect on the others.
     */
    public String getSTARTTIME() {
        return sTARTTIME;
    }

    public void setSTARTTIME(String sTARTTIME) {
        this.sTARTTIME = sTARTTIME;
    }

    public String getPICKUPFROM() {
        return pICKUPFROM;
    }

    public void setPICKUPFROM(String pICKUPFROM) {
        this.pICKUPFROM = pICKUPFROM;
    }

    public String getSELFPICKUP() {
        return sELFPICKUP;
    }

    public void setSELFPICKUP(String sELFPICKUP) {
        this.sELFPICKUP = sELFPICKUP;
    }

    /**
     * Reads "BILL_SUMMARY". Like every value in this class, it is a single string and not a
     * structured object.
     */
    public String getBILLSUMMARY() {
        return bILLSUMMARY;
    }

    public void setBILLSUMMARY(String bILLSUMMARY) {
        this.bILLSUMMARY = bILLSUMMARY;
    }

    public String getCUSTOMORDER() {
        return cUSTOMORDER;
    }

    public void setCUSTOMORDER(String cUSTOMORDER) {
        this.cUSTOMORDER = cUSTOMORDER;
    }

    public String getHOMEADDRESS() {
        return hOMEADDRESS;
    }

    public void setHOMEADDRESS(String hOMEADDRESS) {
        this.hOMEADDRESS = hOMEADDRESS;
    }

    public String getORDERPLACED() {
        return oRDERPLACED;
    }

    public void setORDERPLACED(String oRDERPLACED) {
        this.oRDERPLACED = oRDERPLACED;
    }

    public String getPOSTPROJECT() {
        return pOSTPROJECT;
    }

    public void setPOSTPROJECT(String pOSTPROJECT) {
        this.pOSTPROJECT = pOSTPROJECT;
    }

    public String getPROJECTPATH() {
        return pROJECTPATH;
    }

    public void setPROJECTPATH(String pROJECTPATH) {
        this.pROJECTPATH = pROJECTPATH;
    }

    public String getSTORECLOSED() {
        return sTORECLOSED;
    }

    public void setSTORECLOSED(String sTORECLOSED) {
        this.sTORECLOSED = sTORECLOSED;
    }

    public String getDELIVERYFROM() {
        return dELIVERYFROM;
    }

    public void setDELIVERYFROM(String dELIVERYFROM) {
        this.dELIVERYFROM = dELIVERYFROM;
    }

    /**
     * Holds a single string, not a list. If the payload sends an array under "DYNAMIC_PAGES", the
     * whole parse fails rather than just this field.
     */
    public String getDYNAMICPAGES() {
        return dYNAMICPAGES;
    }

    public void setDYNAMICPAGES(String dYNAMICPAGES) {
        this.dYNAMICPAGES = dYNAMICPAGES;
    }

    public String getHOMEDELIVERY() {
        return hOMEDELIVERY;
    }

    public void setHOMEDELIVERY(String hOMEDELIVERY) {
        this.hOMEDELIVERY = hOMEDELIVERY;
    }

    public String getNOTIFICATIONS() {
        return nOTIFICATIONS;
    }

    public void setNOTIFICATIONS(String nOTIFICATIONS) {
        this.nOTIFICATIONS = nOTIFICATIONS;
    }

    /**
     * "OPEN_PROJECTS" is a separate key from "OPEN", so this getter returns null unless the
     * payload carries the full key.
     */
    public String getOPENPROJECTS() {
        return oPENPROJECTS;
    }

    public void setOPENPROJECTS(String oPENPROJECTS) {
        this.oPENPROJECTS = oPENPROJECTS;
    }

    public String getORDERREMARKS() {
        return oRDERREMARKS;
    }

    public void setORDERREMARKS(String oRDERREMARKS) {
        this.oRDERREMARKS = oRDERREMARKS;
    }

    public String getCANCELPROJECT() {
        return cANCELPROJECT;
    }

    public void setCANCELPROJECT(String cANCELPROJECT) {
        this.cANCELPROJECT = cANCELPROJECT;
    }

    public String getLOYALTYPOINTS() {
        return lOYALTYPOINTS;
    }

    public void setLOYALTYPOINTS(String lOYALTYPOINTS) {
        this.lOYALTYPOINTS = lOYALTYPOINTS;
    }

    /**
     * Reads "PAYMENT_METHOD", which is distinct from "PAYMENT". Both may be present together, and
     * each fills only its own field.
     */
    public String getPAYMENTMETHOD() {
        return pAYMENTMETHOD;
    }

    public void setPAYMENTMETHOD(String pAYMENTMETHOD) {
        this.pAYMENTMETHOD = pAYMENTMETHOD;
    }

    public String getPROCEEDTOPAY() {
        return pROCEEDTOPAY;
    }

    public void setPROCEEDTOPAY(String pROCEEDTOPAY) {
        this.pROCEEDTOPAY = pROCEEDTOPAY;
    }

    public String getPROJECTPOSTED() {
        return pROJECTPOSTED;
    }

    public void setPROJECTPOSTED(String pROJECTPOSTED) {
        this.pROJECTPOSTED = pROJECTPOSTED;
    }

    public String getSCHEDULEORDER() {
        return sCHEDULEORDER;
    }

    public void setSCHEDULEORDER(String sCHEDULEORDER) {
        this.sCHEDULEORDER = sCHEDULEORDER;
    }

    /**
     * Reads "CLOSED_PROJECTS". Together with getOPENPROJECTS and getEXPIREDPROJECTS, it reads
     * three unrelated keys that are never derived from one another.
     */
    public String getCLOSEDPROJECTS() {
        return cLOSEDPROJECTS;
    }

    public void setCLOSEDPROJECTS(String cLOSEDPROJECTS) {
        this.cLOSEDPROJECTS = cLOSEDPROJECTS;
    }

    public String getDELIVERYCHARGE() {
        return dELIVERYCHARGE;
    }

    public void setDELIVERYCHARGE(String dELIVERYCHARGE) {
        this.dELIVERYCHARGE = dELIVERYCHARGE;
    }

    public String getPROJECTDETAILS() {
        return pROJECTDETAILS;
    }

    public void setPROJECTDETAILS(String pROJECTDETAILS) {
        this.pROJECTDETAILS = pROJECTDETAILS;
    }

    /**
     * Reads only the full "EXPIRED_PROJECTS" key. A payload carrying just "EXPIRED" leaves this
     * field null.
     */
    public String getEXPIREDPROJECTS() {
        return eXPIREDPROJECTS;
    }

    public void setEXPIREDPROJECTS(String eXPIREDPROJECTS) {
        this.eXPIREDPROJECTS = eXPIREDPROJECTS;
    }

    public String getPROJECTHEADLINE() {
        return pROJECTHEADLINE;
    }

    public void setPROJECTHEADLINE(String pROJECTHEADLINE) {
        this.pROJECTHEADLINE = pROJECTHEADLINE;
    }

    public String getCHECKOUTTEMPLATE() {
        return cHECKOUTTEMPLATE;
    }

    public void setCHECKOUTTEMPLATE(String cHECKOUTTEMPLATE) {
        this.cHECKOUTTEMPLATE = cHECKOUTTEMPLATE;
    }

    public String getGOTOMARKETPLACE() {
        return gOTOMARKETPLACE;
    }

    public void setGOTOMARKETPLACE(String gOTOMARKETPLACE) {
        this.gOTOMARKETPLACE = gOTOMARKETPLACE;
    }

    /**
     * The key "SELECT_LOCATION_TEXT" keeps its TEXT suffix in both the field and accessor names,
     * unlike most of the other keys.
     */
    public String getSELECTLOCATIONTEXT() {
        return sELECTLOCATIONTEXT;
    }

    public void setSELECTLOCATIONTEXT(String sELECTLOCATIONTEXT) {
        this.sELECTLOCATIONTEXT = sELECTLOCATIONTEXT;
    }

    /**
     * Reads "PROJECT_END_DATE_TIME", which is independent of "END_TIME". Two different values can
     * be held at the same time.
     */
    public String getPROJECTENDDATETIME() {
        return pROJECTENDDATETIME;
    }

    public void setPROJECTENDDATETIME(String pROJECTENDDATETIME) {
        this.pROJECTENDDATETIME = pROJECTENDDATETIME;
    }

    public String getENTERDESCRIPTIONHERE() {
        return eNTERDESCRIPTIONHERE;
    }

    public void setENTERDESCRIPTIONHERE(String eNTERDESCRIPTIONHERE) {
        this.eNTERDESCRIPTIONHERE = eNTERDESCRIPTIONHERE;
    }

    public String getYOURORDERDESCRIPTION() {
        return yOURORDERDESCRIPTION;
    }

    public void setYOURORDERDESCRIPTION(String yOURORDERDESCRIPTION) {
        this.yOURORDERDESCRIPTION = yOURORDERDESCRIPTION;
    }

    /**
     * Returns the "PROJECT_START_DATE_TIME" text as received. This getter does not compare it with
     * the end value, so any ordering check between start and end is up to the caller.
     */
    public String getPROJECTSTARTDATETIME() {
        return pROJECTSTARTDATETIME;
    }

    public void setPROJECTSTARTDATETIME(String pROJECTSTARTDATETIME) {
        this.pROJECTSTARTDATETIME = pROJECTSTARTDATETIME;
    }

    public String getPROJECTCREATIONHEADING() {
        return pROJECTCREATIONHEADING;
    }

    public void setPROJECTCREATIONHEADING(String pROJECTCREATIONHEADING) {
        this.pROJECTCREATIONHEADING = pROJECTCREATIONHEADING;
    }

    /**
     * Bound to the longest key in this class, "ADD_A_PROMO_REFERRAL_CODE". An exact match is
     * needed, including every underscore.
     */
    public String getADDAPROMOREFERRALCODE() {
        return aDDAPROMOREFERRALCODE;
    }

    /**
     * Changes only this in-memory object. Nothing is stored or sent unless the caller serializes
     * the instance again.
     */
    public void setADDAPROMOREFERRALCODE(String aDDAPROMOREFERRALCODE) {
        this.aDDAPROMOREFERRALCODE = aDDAPROMOREFERRALCODE;
    }

    /**
     * This is the only getter with a fallback. A missing "ONGOING" key and an explicit JSON null
     * both produce the same default text.
     */
    public String getOngoing() {
        // Only null triggers the default, and any non-null value is returned unchanged. For
        // example, {} gives "Ongoing", while {"ONGOING":"Live"} gives "Live".
        return ongoing == null ? "Ongoing" : ongoing;
    }

}
