/*
 * Holds one String per key of a flat JSON object whose keys are upper-case words such as BID,
 * CHECK_IN or ADD_A_PROMO_REFERRAL_CODE, so that Gson can turn that object into an instance and
 * back. When reading, Gson assigns each private field by reflection, choosing it by the key given
 * in its @SerializedName. After that, each public get/set pair reads or replaces exactly one
 * field, with no checks or conversions. No field depends on another, so calls may come in any
 * order and the last value set for a field is the one its getter returns. A key absent from the
 * input leaves its field null.
 */
package com.example.yelomerchantappp.signUp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java adds a public no-argument one, and new Terminology() starts
 * with every field null. There is no equals, hashCode or toString override. Two instances holding
 * identical labels are therefore unequal under equals, and printing one shows only the class name
 * and a hash, not the labels.
 */
public class Terminology {
    /**
     * The annotation string must match the JSON key exactly, case included. With {"BID":"Offer"},
     * Gson stores "Offer" in bid. With {"bid":"Offer"}, nothing here matches, and bid stays null.
     * Keys in the input that no field declares are skipped by Gson on read rather than causing an
     * error.
     */
    @SerializedName("BID")
    @Expose
    private String bid;
    @SerializedName("BUY")
    @Expose
    private String buy;
    /**
     * The declarations are ordered by key length, and alphabetically within one length: the
     * three-letter keys BID, BUY, PAY, TIP and WON come first, then BIDS through UNIT, and so on.
     * Gson does not depend on this order. It only makes a key easy to find, and a new key placed
     * in its sorted slot keeps the pattern for the getters below, which follow the same order.
     */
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
     * BID and BIDS are separate keys bound to separate fields, and nothing copies one into the
     * other. Input {"BID":"Offer"} leaves bids null. The same holds for every singular and plural
     * pair here, such as ORDER and ORDERS, PROJECT and PROJECTS, or CUSTOMER and CUSTOMERS.
     */
    @SerializedName("BIDS")
    @Expose
    private String bids;
    @SerializedName("CART")
    @Expose
    private String cart;
    @SerializedName("FIND")
    @Expose
    private String find;
    @SerializedName("ITEM")
    @Expose
    private String item;
    @SerializedName("MENU")
    @Expose
    private String menu;
    @SerializedName("OPEN")
    @Expose
    private String open;
    @SerializedName("UNIT")
    @Expose
    private String unit;
    @SerializedName("AGENT")
    @Expose
    private String agent;
    @SerializedName("HIPPO")
    @Expose
    private String hippo;
    @SerializedName("ITEMS")
    @Expose
    private String items;
    @SerializedName("NOTES")
    @Expose
    private String notes;
    /**
     * Gson's String handling accepts a JSON number or boolean under this key and stores its text,
     * so {"ORDER": 3} yields "3" and {"ORDER": true} yields "true". A JSON null yields null. An
     * object or array under any key here makes Gson throw JsonSyntaxException, and the whole parse
     * fails, not just this field.
     */
    @SerializedName("ORDER")
    @Expose
    private String order;
    @SerializedName("POINT")
    @Expose
    private String point;
    @SerializedName("STORE")
    @Expose
    private String store;
    @SerializedName("CUSTOM")
    @Expose
    private String custom;
    @SerializedName("ORDERS")
    @Expose
    private String orders;
    @SerializedName("PICKUP")
    @Expose
    private String pickup;
    @SerializedName("POINTS")
    @Expose
    private String points;
    @SerializedName("REDEEM")
    @Expose
    private String redeem;
    @SerializedName("REWARD")
    @Expose
    private String reward;
    @SerializedName("TOOKAN")
    @Expose
    private String tookan;
    @SerializedName("WALLET")
    @Expose
    private String wallet;
    @SerializedName("EXPIRED")
    @Expose
    private String expired;
    @SerializedName("MANAGER")
    @Expose
    private String manager;
    @SerializedName("ORDERED")
    @Expose
    private String ordered;
    @SerializedName("PAYMENT")
    @Expose
    private String payment;
    @SerializedName("PENDING")
    @Expose
    private String pending;
    @SerializedName("PRODUCT")
    @Expose
    private String product;
    @SerializedName("PROJECT")
    @Expose
    private String project;
    @SerializedName("REWARDS")
    @Expose
    private String rewards;
    @SerializedName("SERVING")
    @Expose
    private String serving;
    @SerializedName("ACCEPTED")
    @Expose
    private String accepted;
    @SerializedName("ASSIGNED")
    @Expose
    private String assigned;
    @SerializedName("BUSINESS")
    @Expose
    private String business;
    @SerializedName("CATEGORY")
    @Expose
    private String category;
    /**
     * Only the annotation links the key CHECK_IN to the camel-case field checkIn. Renaming the
     * field leaves parsing and writing unchanged. Editing the annotation string changes which key
     * is matched, so JSON still using the old key would leave the field null.
     */
    @SerializedName("CHECK_IN")
    @Expose
    private String checkIn;
    @SerializedName("CUSTOMER")
    @Expose
    private String customer;
    @SerializedName("DELIVERY")
    @Expose
    private String delivery;
    @SerializedName("DISPATCH")
    @Expose
    private String dispatch;
    /**
     * The value is kept as raw text. Nothing in this class parses it as a time or checks its
     * format, so whatever string arrives under END_TIME is returned unchanged by getENDTIME.
     */
    @SerializedName("END_TIME")
    @Expose
    private String endTime;
    @SerializedName("MANAGERS")
    @Expose
    private String managers;
    @SerializedName("MERCHANT")
    @Expose
    private String merchant;
    @SerializedName("PRODUCTS")
    @Expose
    private String products;
    @SerializedName("PROJECTS")
    @Expose
    private String projects;
    @SerializedName("REFERRAL")
    @Expose
    private String referral;
    @SerializedName("REJECTED")
    @Expose
    private String rejected;
    @SerializedName("VARIANTS")
    @Expose
    private String variants;
    @SerializedName("ANY_WHERE")
    @Expose
    private String anyWhere;
    @SerializedName("CANCELLED")
    @Expose
    private String cancelled;
    @SerializedName("CATALOGUE")
    @Expose
    private String catalogue;
    @SerializedName("CHECK_OUT")
    @Expose
    private String checkOut;
    @SerializedName("COMPLETED")
    @Expose
    private String completed;
    @SerializedName("CONTRACTS")
    @Expose
    private String contracts;
    @SerializedName("CUSTOMERS")
    @Expose
    private String customers;
    @SerializedName("GIFT_CARD")
    @Expose
    private String giftCard;
    @SerializedName("INVENTORY")
    @Expose
    private String inventory;
    @SerializedName("MERCHANTS")
    @Expose
    private String merchants;
    @SerializedName("PAY_LATER")
    @Expose
    private String payLater;
    @SerializedName("SPONSORED")
    @Expose
    private String sponsored;
    @SerializedName("SUBSCRIBE")
    @Expose
    private String subscribe;
    @SerializedName("VIEW_MENU")
    @Expose
    private String viewMenu;
    @SerializedName("BUSINESSES")
    @Expose
    private String businesses;
    @SerializedName("CATEGORIES")
    @Expose
    private String categories;
    @SerializedName("DELIVER_TO")
    @Expose
    private String deliverTo;
    @SerializedName("DISPATCHED")
    @Expose
    private String dispatched;
    @SerializedName("PROJECT_ID")
    @Expose
    private String projectId;
    @SerializedName("SCHEDULING")
    @Expose
    private String scheduling;
    @SerializedName("START_TIME")
    @Expose
    private String startTime;
    @SerializedName("PICKUP_FROM")
    @Expose
    private String pickupFrom;
    @SerializedName("SELF_PICKUP")
    @Expose
    private String selfPickup;
    @SerializedName("SELF_REDEEM")
    @Expose
    private String selfRedeem;
    @SerializedName("BILL_SUMMARY")
    @Expose
    private String billSummary;
    @SerializedName("CANCEL_ORDER")
    @Expose
    private String cancelOrder;
    @SerializedName("CUSTOM_ORDER")
    @Expose
    private String customOrder;
    @SerializedName("DELIVER_HERE")
    @Expose
    private String deliverHere;
    @SerializedName("HOME_ADDRESS")
    @Expose
    private String homeAddress;
    @SerializedName("ORDER_ONLINE")
    @Expose
    private String orderOnline;
    @SerializedName("ORDER_PLACED")
    @Expose
    private String orderPlaced;
    @SerializedName("OUT_OF_STOCK")
    @Expose
    private String outOfStock;
    @SerializedName("POST_PROJECT")
    @Expose
    private String postProject;
    @SerializedName("PROJECT_PATH")
    @Expose
    private String projectPath;
    @SerializedName("STORE_CLOSED")
    @Expose
    private String storeClosed;
    @SerializedName("DELIVERY_FROM")
    @Expose
    private String deliveryFrom;
    @SerializedName("DYNAMIC_PAGES")
    @Expose
    private String dynamicPages;
    @SerializedName("HOME_DELIVERY")
    @Expose
    private String homeDelivery;
    @SerializedName("NOTIFICATIONS")
    @Expose
    private String notifications;
    @SerializedName("OPEN_PROJECTS")
    @Expose
    private String openProjects;
    @SerializedName("ORDER_REMARKS")
    @Expose
    private String orderRemarks;
    @SerializedName("QUESTIONNAIRE")
    @Expose
    private String questionnaire;
    @SerializedName("SUBSCRIPTIONS")
    @Expose
    private String subscriptions;
    @SerializedName("CANCEL_PROJECT")
    @Expose
    private String cancelProject;
    @SerializedName("LOYALTY_POINTS")
    @Expose
    private String loyaltyPoints;
    @SerializedName("ORDER_ACCEPTED")
    @Expose
    private String orderAccepted;
    @SerializedName("PAYMENT_METHOD")
    @Expose
    private String paymentMethod;
    @SerializedName("PICKUP_DETAILS")
    @Expose
    private String pickupDetails;
    @SerializedName("PROCEED_TO_PAY")
    @Expose
    private String proceedToPay;
    @SerializedName("PROJECT_POSTED")
    @Expose
    private String projectPosted;
    @SerializedName("SCHEDULE_ORDER")
    @Expose
    private String scheduleOrder;
    @SerializedName("SEARCH_PRODUCT")
    @Expose
    private String searchProduct;
    @SerializedName("CLOSED_PROJECTS")
    @Expose
    private String closedProjects;
    @SerializedName("CUSTOMER_RIGHTS")
    @Expose
    private String customerRights;
    @SerializedName("DELIVERY_CHARGE")
    @Expose
    private String deliveryCharge;
    @SerializedName("PROJECT_DETAILS")
    @Expose
    private String projectDetails;
    @SerializedName("EXPIRED_PROJECTS")
    @Expose
    private String expiredProjects;
    @SerializedName("ORDER_DISPATCHED")
    @Expose
    private String orderDispatched;
    @SerializedName("PENDING_PROJECTS")
    @Expose
    private String pendingProjects;
    @SerializedName("PROJECT_HEADLINE")
    @Expose
    private String projectHeadline;
    /**
     * REDEEM_GIFT_CARD, GIFT_CARD and GIFT_CARD_REDEEEM are three distinct keys with three fields.
     * Input may set any of them independently, so they can hold different text or be null in any
     * combination.
     */
    @SerializedName("REDEEM_GIFT_CARD")
    @Expose
    private String redeemGiftCard;
    @SerializedName("REWARD_CONDITION")
    @Expose
    private String rewardCondition;
    @SerializedName("SELF_PICKUP_FROM")
    @Expose
    private String selfPickupFrom;
    @SerializedName("ADD_QUESTIONNAIRE")
    @Expose
    private String addQuestionnaire;
    @SerializedName("CHECKOUT_TEMPLATE")
    @Expose
    private String checkoutTemplate;
    /**
     * The key is matched exactly as written, three E's included. A JSON object carrying a
     * differently spelled key leaves giftCardRedeeem null.
     */
    @SerializedName("GIFT_CARD_REDEEEM")
    @Expose
    private String giftCardRedeeem;
    @SerializedName("GO_TO_MARKETPLACE")
    @Expose
    private String goToMarketplace;
    @SerializedName("EDIT_QUESTIONNAIRE")
    @Expose
    private String editQuestionnaire;
    @SerializedName("PAYCARD_NETBANKING")
    @Expose
    private String paycardNetbanking;
    @SerializedName("SELECT_LOCATION_TEXT")
    @Expose
    private String selectLocationText;
    @SerializedName("PROJECT_END_DATE_TIME")
    @Expose
    private String projectEndDateTime;
    @SerializedName("ENTER_DESCRIPTION_HERE")
    @Expose
    private String enterDescriptionHere;
    @SerializedName("ORDER_APPROVAL_PENDING")
    @Expose
    private String orderApprovalPending;
    @SerializedName("SUBSCRIPTION_AVAILABLE")
    @Expose
    private String subscriptionAvailable;
    @SerializedName("YOUR_ORDER_DESCRIPTION")
    @Expose
    private String yourOrderDescription;
    @SerializedName("PROJECT_START_DATE_TIME")
    @Expose
    private String projectStartDateTime;
    /**
     * When Gson writes an instance, fields that are still null are left out unless the Gson
     * instance was built with serializeNulls(). For example, a new instance with only
     * setBID("Offer") called is written as {"BID":"Offer"}, and the other fields do not appear.
     */
    @SerializedName("ADD_A_PROMO_REFERRAL_CODE")
    @Expose
    private String addAPromoReferralCode;

    /**
     * Returns the field as stored. A null result can mean the key was absent, was JSON null, or
     * was set to null by a caller, and nothing here tells these cases apart. A caller that
     * displays the label needs its own fallback text.
     */
    public String getBID() {
        return bid;
    }

    /**
     * Stores the reference as given, with no trimming and no null check, and touches no other
     * field. Gson writes fields directly by reflection when reading JSON and does not call these
     * setters, so logic added to a setter would not run for parsed data.
     */
    public void setBID(String bid) {
        this.bid = bid;
    }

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

    public String getBIDS() {
        return bids;
    }

    public void setBIDS(String bids) {
        this.bids = bids;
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

    public String getITEM() {
        return item;
    }

    public void setITEM(String item) {
        this.item = item;
    }

    /**
     * An empty string in the input stays empty rather than becoming null. {"MENU":""} makes this
     * return "", and {"MENU":"  Menu "} keeps its spaces. A caller that tests only for null would
     * then show blank or padded text.
     */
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

    public String getUNIT() {
        return unit;
    }

    public void setUNIT(String unit) {
        this.unit = unit;
    }

    public String getAGENT() {
        return agent;
    }

    public void setAGENT(String agent) {
        this.agent = agent;
    }

    public String getHIPPO() {
        return hippo;
    }

    public void setHIPPO(String hippo) {
        this.hippo = hippo;
    }

    public String getITEMS() {
        return items;
    }

    public void setITEMS(String items) {
        this.items = items;
    }

    public String getNOTES() {
        return notes;
    }

    public void setNOTES(String notes) {
        this.notes = notes;
    }

    public String getORDER() {
        return order;
    }

    public void setORDER(String order) {
        this.order = order;
    }

    public String getPOINT() {
        return point;
    }

    public void setPOINT(String point) {
        this.point = point;
    }

    public String getSTORE() {
        return store;
    }

    public void setSTORE(String store) {
        this.store = store;
    }

    public String getCUSTOM() {
        return custom;
    }

    public void setCUSTOM(String custom) {
        this.custom = custom;
    }

    public String getORDERS() {
        return orders;
    }

    public void setORDERS(String orders) {
        this.orders = orders;
    }

    public String getPICKUP() {
        return pickup;
    }

    public void setPICKUP(String pickup) {
        this.pickup = pickup;
    }

    public String getPOINTS() {
        return points;
    }

    public void setPOINTS(String points) {
        this.points = points;
    }

    public String getREDEEM() {
        return redeem;
    }

    public void setREDEEM(String redeem) {
        this.redeem = redeem;
    }

    public String getREWARD() {
        return reward;
    }

    public void setREWARD(String reward) {
        this.reward = reward;
    }

    public String getTOOKAN() {
        return tookan;
    }

    public void setTOOKAN(String tookan) {
        this.tookan = tookan;
    }

    /**
     * No field is volatile and no method is synchronized. If one thread sets a label while another
     * reads it, the reader is not guaranteed to see the new value. Sharing an instance across
     * threads relies on the caller filling it first or synchronizing outside this class.
     */
    public String getWALLET() {
        return wallet;
    }

    public void setWALLET(String wallet) {
        this.wallet = wallet;
    }

    public String getEXPIRED() {
        return expired;
    }

    public void setEXPIRED(String expired) {
        this.expired = expired;
    }

    public String getMANAGER() {
        return manager;
    }

    public void setMANAGER(String manager) {
        this.manager = manager;
    }

    public String getORDERED() {
        return ordered;
    }

    public void setORDERED(String ordered) {
        this.ordered = ordered;
    }

    public String getPAYMENT() {
        return payment;
    }

    public void setPAYMENT(String payment) {
        this.payment = payment;
    }

    public String getPENDING() {
        return pending;
    }

    public void setPENDING(String pending) {
        this.pending = pending;
    }

    public String getPRODUCT() {
        return product;
    }

    public void setPRODUCT(String product) {
        this.product = product;
    }

    public String getPROJECT() {
        return project;
    }

    public void setPROJECT(String project) {
        this.project = project;
    }

    public String getREWARDS() {
        return rewards;
    }

    public void setREWARDS(String rewards) {
        this.rewards = rewards;
    }

    public String getSERVING() {
        return serving;
    }

    public void setSERVING(String serving) {
        this.serving = serving;
    }

    public String getACCEPTED() {
        return accepted;
    }

    public void setACCEPTED(String accepted) {
        this.accepted = accepted;
    }

    public String getASSIGNED() {
        return assigned;
    }

    public void setASSIGNED(String assigned) {
        this.assigned = assigned;
    }

    public String getBUSINESS() {
        return business;
    }

    public void setBUSINESS(String business) {
        this.business = business;
    }

    public String getCATEGORY() {
        return category;
    }

    public void setCATEGORY(String category) {
        this.category = category;
    }

    /**
     * Accessor names are the JSON key in capitals with its underscores dropped, so CHECK_IN gives
     * getCHECKIN rather than a name built from the field checkIn. Gson works on fields, so these
     * method names have no effect on the keys read or written.
     */
    public String getCHECKIN() {
        return checkIn;
    }

    public void setCHECKIN(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCUSTOMER() {
        return customer;
    }

    public void setCUSTOMER(String customer) {
        this.customer = customer;
    }

    public String getDELIVERY() {
        return delivery;
    }

    public void setDELIVERY(String delivery) {
        this.delivery = delivery;
    }

    public String getDISPATCH() {
        return dispatch;
    }

    public void setDISPATCH(String dispatch) {
        this.dispatch = dispatch;
    }

    public String getENDTIME() {
        return endTime;
    }

    public void setENDTIME(String endTime) {
        this.endTime = endTime;
    }

    public String getMANAGERS() {
        return managers;
    }

    public void setMANAGERS(String managers) {
        this.managers = managers;
    }

    public String getMERCHANT() {
        return merchant;
    }

    public void setMERCHANT(String merchant) {
        this.merchant = merchant;
    }

    public String getPRODUCTS() {
        return products;
    }

    public void setPRODUCTS(String products) {
        this.products = products;
    }

    public String getPROJECTS() {
        return projects;
    }

    public void setPROJECTS(String projects) {
        this.projects = projects;
    }

    public String getREFERRAL() {
        return referral;
    }

    public void setREFERRAL(String referral) {
        this.referral = referral;
    }

    public String getREJECTED() {
        return rejected;
    }

    public void setREJECTED(String rejected) {
        this.rejected = rejected;
    }

    public String getVARIANTS() {
        return variants;
    }

    public void setVARIANTS(String variants) {
        this.variants = variants;
    }

    /**
     * One value appears under three spellings: the JSON key ANY_WHERE, the field anyWhere, and the
     * accessors getANYWHERE and setANYWHERE. A search for where it is used must use the spelling
     * of the layer being searched.
     */
    public String getANYWHERE() {
        return anyWhere;
    }

    public void setANYWHERE(String anyWhere) {
        this.anyWhere = anyWhere;
    }

    public String getCANCELLED() {
        return cancelled;
    }

    public void setCANCELLED(String cancelled) {
        this.cancelled = cancelled;
    }

    public String getCATALOGUE() {
        return catalogue;
    }

    public void setCATALOGUE(String catalogue) {
        this.catalogue = catalogue;
    }

    public String getCHECKOUT() {
        return checkOut;
    }

    public void setCHECKOUT(String checkOut) {
        this.checkOut = checkOut;
    }

    public String getCOMPLETED() {
        return completed;
    }

    public void setCOMPLETED(String completed) {
        this.completed = completed;
    }

    public String getCONTRACTS() {
        return contracts;
    }

    public void setCONTRACTS(String contracts) {
        this.contracts = contracts;
    }

    public String getCUSTOMERS() {
        return customers;
    }

    public void setCUSTOMERS(String customers) {
        this.customers = customers;
    }

    public String getGIFTCARD() {
        return giftCard;
    }

    public void setGIFTCARD(String giftCard) {
        this.giftCard = giftCard;
    }

    public String getINVENTORY() {
        return inventory;
    }

    public void setINVENTORY(String inventory) {
        this.inventory = inventory;
    }

    public String getMERCHANTS() {
        return merchants;
    }

    public void setMERCHANTS(String merchants) {
        this.merchants = merchants;
    }

    public String getPAYLATER() {
        return payLater;
    }

    public void setPAYLATER(String payLater) {
        this.payLater = payLater;
    }

    public String getSPONSORED() {
        return sponsored;
    }

    public void setSPONSORED(String sponsored) {
        this.sponsored = sponsored;
    }

    public String getSUBSCRIBE() {
        return subscribe;
    }

    public void setSUBSCRIBE(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getVIEWMENU() {
        return viewMenu;
    }

    public void setVIEWMENU(String viewMenu) {
        this.viewMenu = viewMenu;
    }

    public String getBUSINESSES() {
        return businesses;
    }

    public void setBUSINESSES(String businesses) {
        this.businesses = businesses;
    }

    public String getCATEGORIES() {
        return categories;
    }

    public void setCATEGORIES(String categories) {
        this.categories = categories;
    }

    public String getDELIVERTO() {
        return deliverTo;
    }

    public void setDELIVERTO(String deliverTo) {
        this.deliverTo = deliverTo;
    }

    public String getDISPATCHED() {
        return dispatched;
    }

    public void setDISPATCHED(String dispatched) {
        this.dispatched = dispatched;
    }

    /**
     * PROJECT_ID is handled as text like every other key. A numeric id such as 42 in the input
     * comes back as "42", and nothing here ties it to the other PROJECT fields or checks that they
     * belong together.
     */
    public String getPROJECTID() {
        return projectId;
    }

    public void setPROJECTID(String projectId) {
        this.projectId = projectId;
    }

    public String getSCHEDULING() {
        return scheduling;
    }

    public void setSCHEDULING(String scheduling) {
        this.scheduling = scheduling;
    }

    public String getSTARTTIME() {
        return startTime;
    }

    public void setSTARTTIME(String startTime) {
        this.startTime = startTime;
    }

    public String getPICKUPFROM() {
        return pickupFrom;
    }

    public void setPICKUPFROM(String pickupFrom) {
        this.pickupFrom = pickupFrom;
    }

    public String getSELFPICKUP() {
        return selfPickup;
    }

    public void setSELFPICKUP(String selfPickup) {
        this.selfPickup = selfPickup;
    }

    public String getSELFREDEEM() {
        return selfRedeem;
    }

    public void setSELFREDEEM(String selfRedeem) {
        this.selfRedeem = selfRedeem;
    }

    public String getBILLSUMMARY() {
        return billSummary;
    }

    public void setBILLSUMMARY(String billSummary) {
        this.billSummary = billSummary;
    }

    public String getCANCELORDER() {
        return cancelOrder;
    }

    public void setCANCELORDER(String cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public String getCUSTOMORDER() {
        return customOrder;
    }

    public void setCUSTOMORDER(String customOrder) {
        this.customOrder = customOrder;
    }

    public String getDELIVERHERE() {
        return deliverHere;
    }

    public void setDELIVERHERE(String deliverHere) {
        this.deliverHere = deliverHere;
    }

    public String getHOMEADDRESS() {
        return homeAddress;
    }

    public void setHOMEADDRESS(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getORDERONLINE() {
        return orderOnline;
    }

    public void setORDERONLINE(String orderOnline) {
        this.orderOnline = orderOnline;
    }

    public String getORDERPLACED() {
        return orderPlaced;
    }

    public void setORDERPLACED(String orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    /**
     * Returns text, not a flag. Whatever string OUT_OF_STOCK carried, such as "Sold out", comes
     * back unchanged, and a JSON true arrives as the text "true". Nothing here converts it to a
     * boolean or compares it.
     */
    public String getOUTOFSTOCK() {
        return outOfStock;
    }

    public void setOUTOFSTOCK(String outOfStock) {
        this.outOfStock = outOfStock;
    }

    public String getPOSTPROJECT() {
        return postProject;
    }

    public void setPOSTPROJECT(String postProject) {
        this.postProject = postProject;
    }

    public String getPROJECTPATH() {
        return projectPath;
    }

    public void setPROJECTPATH(String projectPath) {
        this.projectPath = projectPath;
    }

    public String getSTORECLOSED() {
        return storeClosed;
    }

    public void setSTORECLOSED(String storeClosed) {
        this.storeClosed = storeClosed;
    }

    public String getDELIVERYFROM() {
        return deliveryFrom;
    }

    public void setDELIVERYFROM(String deliveryFrom) {
        this.deliveryFrom = deliveryFrom;
    }

    public String getDYNAMICPAGES() {
        return dynamicPages;
    }

    public void setDYNAMICPAGES(String dynamicPages) {
        this.dynamicPages = dynamicPages;
    }

    public String getHOMEDELIVERY() {
        return homeDelivery;
    }

    public void setHOMEDELIVERY(String homeDelivery) {
        this.homeDelivery = homeDelivery;
    }

    public String getNOTIFICATIONS() {
        return notifications;
    }

    public void setNOTIFICATIONS(String notifications) {
        this.notifications = notifications;
    }

    public String getOPENPROJECTS() {
        return openProjects;
    }

    public void setOPENPROJECTS(String openProjects) {
        this.openProjects = openProjects;
    }

    public String getORDERREMARKS() {
        return orderRemarks;
    }

    public void setORDERREMARKS(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    /**
     * QUESTIONNAIRE, ADD_QUESTIONNAIRE and EDIT_QUESTIONNAIRE are independent fields. Setting or
     * parsing one leaves the other two as they were, null if their keys were missing.
     */
    public String getQUESTIONNAIRE() {
        return questionnaire;
    }

    public void setQUESTIONNAIRE(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public String getSUBSCRIPTIONS() {
        return subscriptions;
    }

    public void setSUBSCRIPTIONS(String subscriptions) {
        this.subscriptions = subscriptions;
    }

    public String getCANCELPROJECT() {
        return cancelProject;
    }

    public void setCANCELPROJECT(String cancelProject) {
        this.cancelProject = cancelProject;
    }

    public String getLOYALTYPOINTS() {
        return loyaltyPoints;
    }

    public void setLOYALTYPOINTS(String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public String getORDERACCEPTED() {
        return orderAccepted;
    }

    public void setORDERACCEPTED(String orderAccepted) {
        this.orderAccepted = orderAccepted;
    }

    public String getPAYMENTMETHOD() {
        return paymentMethod;
    }

    public void setPAYMENTMETHOD(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPICKUPDETAILS() {
        return pickupDetails;
    }

    public void setPICKUPDETAILS(String pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    public String getPROCEEDTOPAY() {
        return proceedToPay;
    }

    public void setPROCEEDTOPAY(String proceedToPay) {
        this.proceedToPay = proceedToPay;
    }

    public String getPROJECTPOSTED() {
        return projectPosted;
    }

    public void setPROJECTPOSTED(String projectPosted) {
        this.projectPosted = projectPosted;
    }

    public String getSCHEDULEORDER() {
        return scheduleOrder;
    }

    public void setSCHEDULEORDER(String scheduleOrder) {
        this.scheduleOrder = scheduleOrder;
    }

    public String getSEARCHPRODUCT() {
        return searchProduct;
    }

    public void setSEARCHPRODUCT(String searchProduct) {
        this.searchProduct = searchProduct;
    }

    public String getCLOSEDPROJECTS() {
        return closedProjects;
    }

    public void setCLOSEDPROJECTS(String closedProjects) {
        this.closedProjects = closedProjects;
    }

    public String getCUSTOMERRIGHTS() {
        return customerRights;
    }

    public void setCUSTOMERRIGHTS(String customerRights) {
        this.customerRights = customerRights;
    }

    /**
     * Stored as a String like every field. A numeric input such as 4.5 comes back as the text
     * "4.5", and nothing here parses, rounds or formats it, so any arithmetic must parse the text
     * first.
     */
    public String getDELIVERYCHARGE() {
        return deliveryCharge;
    }

    public void setDELIVERYCHARGE(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getPROJECTDETAILS() {
        return projectDetails;
    }

    public void setPROJECTDETAILS(String projectDetails) {
        this.projectDetails = projectDetails;
    }

    public String getEXPIREDPROJECTS() {
        return expiredProjects;
    }

    public void setEXPIREDPROJECTS(String expiredProjects) {
        this.expiredProjects = expiredProjects;
    }

    public String getORDERDISPATCHED() {
        return orderDispatched;
    }

    public void setORDERDISPATCHED(String orderDispatched) {
        this.orderDispatched = orderDispatched;
    }

    public String getPENDINGPROJECTS() {
        return pendingProjects;
    }

    public void setPENDINGPROJECTS(String pendingProjects) {
        this.pendingProjects = pendingProjects;
    }

    public String getPROJECTHEADLINE() {
        return projectHeadline;
    }

    public void setPROJECTHEADLINE(String projectHeadline) {
        this.projectHeadline = projectHeadline;
    }

    /**
     * Reads REDEEM_GIFT_CARD only. getGIFTCARDREDEEEM further down reads a different key and may
     * return different text or null while this one returns a value.
     */
    public String getREDEEMGIFTCARD() {
        return redeemGiftCard;
    }

    public void setREDEEMGIFTCARD(String redeemGiftCard) {
        this.redeemGiftCard = redeemGiftCard;
    }

    public String getREWARDCONDITION() {
        return rewardCondition;
    }

    public void setREWARDCONDITION(String rewardCondition) {
        this.rewardCondition = rewardCondition;
    }

    public String getSELFPICKUPFROM() {
        return selfPickupFrom;
    }

    public void setSELFPICKUPFROM(String selfPickupFrom) {
        this.selfPickupFrom = selfPickupFrom;
    }

    public String getADDQUESTIONNAIRE() {
        return addQuestionnaire;
    }

    public void setADDQUESTIONNAIRE(String addQuestionnaire) {
        this.addQuestionnaire = addQuestionnaire;
    }

    public String getCHECKOUTTEMPLATE() {
        return checkoutTemplate;
    }

    public void setCHECKOUTTEMPLATE(String checkoutTemplate) {
        this.checkoutTemplate = checkoutTemplate;
    }

    /**
     * The accessor keeps the three E's of its key, so callers must use exactly getGIFTCARDREDEEEM
     * and setGIFTCARDREDEEEM to reach giftCardRedeeem.
     */
    public String getGIFTCARDREDEEEM() {
        return giftCardRedeeem;
    }

    public void setGIFTCARDREDEEEM(String giftCardRedeeem) {
        this.giftCardRedeeem = giftCardRedeeem;
    }

    public String getGOTOMARKETPLACE() {
        return goToMarketplace;
    }

    public void setGOTOMARKETPLACE(String goToMarketplace) {
        this.goToMarketplace = goToMarketplace;
    }

    public String getEDITQUESTIONNAIRE() {
        return editQuestionnaire;
    }

    public void setEDITQUESTIONNAIRE(String editQuestionnaire) {
        this.editQuestionnaire = editQuestionnaire;
    }

    public String getPAYCARDNETBANKING() {
        return paycardNetbanking;
    }

    public void setPAYCARDNETBANKING(String paycardNetbanking) {
        this.paycardNetbanking = paycardNetbanking;
    }

    public String getSELECTLOCATIONTEXT() {
        return selectLocationText;
    }

    public void setSELECTLOCATIONTEXT(String selectLocationText) {
        this.selectLocationText = selectLocationText;
    }

    /**
     * Like END_TIME, the value is not parsed as a date or time. It is also separate from END_TIME
     * and START_TIME, so the two end values can differ or one can be null.
     */
    public String getPROJECTENDDATETIME() {
        return projectEndDateTime;
    }

    public void setPROJECTENDDATETIME(String projectEndDateTime) {
        this.projectEndDateTime = projectEndDateTime;
    }

    public String getENTERDESCRIPTIONHERE() {
        return enterDescriptionHere;
    }

    public void setENTERDESCRIPTIONHERE(String enterDescriptionHere) {
        this.enterDescriptionHere = enterDescriptionHere;
    }

    public String getORDERAPPROVALPENDING() {
        return orderApprovalPending;
    }

    public void setORDERAPPROVALPENDING(String orderApprovalPending) {
        this.orderApprovalPending = orderApprovalPending;
    }

    public String getSUBSCRIPTIONAVAILABLE() {
        return subscriptionAvailable;
    }

    public void setSUBSCRIPTIONAVAILABLE(String subscriptionAvailable) {
        this.subscriptionAvailable = subscriptionAvailable;
    }

    public String getYOURORDERDESCRIPTION() {
        return yourOrderDescription;
    }

    public void setYOURORDERDESCRIPTION(String yourOrderDescription) {
        this.yourOrderDescription = yourOrderDescription;
    }

    public String getPROJECTSTARTDATETIME() {
        return projectStartDateTime;
    }

    public void setPROJECTSTARTDATETIME(String projectStartDateTime) {
        this.projectStartDateTime = projectStartDateTime;
    }

    /**
     * The last pair follows the same naming rule: ADD_A_PROMO_REFERRAL_CODE loses its underscores
     * to give ADDAPROMOREFERRALCODE. It reads and writes only addAPromoReferralCode and does
     * nothing with REFERRAL, which has its own field.
     */
    public String getADDAPROMOREFERRALCODE() {
        return addAPromoReferralCode;
    }

    public void setADDAPROMOREFERRALCODE(String addAPromoReferralCode) {
        this.addAPromoReferralCode = addAPromoReferralCode;
    }

}
