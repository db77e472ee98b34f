/*
 * Holds one display or error text per JSON key, filled by Gson from the server's merchant app
 * strings. Each field is a String bound by @SerializedName to an exact, case-sensitive key; the
 * Java field name plays no part in matching. A key absent from the payload leaves its field null,
 * so callers must handle null before showing a text. Gson writes fields directly by reflection, so
 * the getters and setters are only for app code. They store and return values unchanged, with no
 * validation, trimming or fallback. Field and accessor order in the class has no effect on
 * parsing.
 */
package com.example.yelomerchantappp.profile.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create an instance with
 * every field null before it writes whichever keys are present.
 */
public class MerchantAppStings {
    @SerializedName("remote_server_failed_error")
    @Expose
    private String remoteServerFailedError;

    @SerializedName("connection_timed_out_error")
    @Expose
    private String connectionTimedOutError;

    @SerializedName("remote_server_could_not_respond")
    @Expose
    private String remoteServerCouldNotRespond;

    /**
     * The key string must match the server's spelling exactly. Renaming the Java field is
     * harmless, but changing the annotation value stops the text from binding.
     */
    @SerializedName("an_error_was_procured_while_parsing")
    @Expose
    private String anErrorWasProcuredWhileParsing;

    /**
     * This field and unexpectedErrorOccurred further down bind two different keys. A payload can
     * fill one, both or neither, and each getter returns only its own key's value.
     */
    @SerializedName("an_unexpected_error_occurred")
    @Expose
    private String anUnexpectedErrorOccurred;

    @SerializedName("ssl_handshake_error")
    @Expose
    private String sslHandshakeError;

    @SerializedName("connection_refused_error")
    @Expose
    private String connectionRefusedError;

    /**
     * Returns whatever Gson stored: null when connection_refused_error was absent, or an empty
     * string if the server sent one.
     */
    public String getConnectionRefusedError() {
        return connectionRefusedError;
    }

    public void setConnectionRefusedError(String connectionRefusedError) {
        this.connectionRefusedError = connectionRefusedError;
    }

    /**
     * Fields sit between accessors in no fixed grouping. Gson finds every annotated field wherever
     * it is declared.
     */
    @SerializedName("http_error")
    @Expose
    private String httpError;

    public String getHttpError() {
        return httpError;
    }

    public void setHttpError(String httpError) {
        this.httpError = httpError;
    }

    public String getNotConnectedToInternetText() {
        return notConnectedToInternetText;
    }

    /**
     * Overwrites the parsed value in memory only. A later parse into a new instance does not see
     * this change.
     */
    public void setNotConnectedToInternetText(String notConnectedToInternetText) {
        this.notConnectedToInternetText = notConnectedToInternetText;
    }

    /**
     * A JSON null for this key leaves the field null, the same as an absent key.
     */
    @SerializedName("not_connected_to_internet_text")
    @Expose
    private String notConnectedToInternetText;


    public String getSslHandshakeError() {
        return sslHandshakeError;
    }

    public void setSslHandshakeError(String sslHandshakeError) {
        this.sslHandshakeError = sslHandshakeError;
    }

    public String getAnUnexpectedErrorOccurred() {
        return anUnexpectedErrorOccurred;
    }

    public void setAnUnexpectedErrorOccurred(String anUnexpectedErrorOccurred) {
        this.anUnexpectedErrorOccurred = anUnexpectedErrorOccurred;
    }

    public String getAnErrorWasProcuredWhileParsing() {
        return anErrorWasProcuredWhileParsing;
    }

    public void setAnErrorWasProcuredWhileParsing(String anErrorWasProcuredWhileParsing) {
        this.anErrorWasProcuredWhileParsing = anErrorWasProcuredWhileParsing;
    }

    public String getRemoteServerCouldNotRespond() {
        return remoteServerCouldNotRespond;
    }

    public void setRemoteServerCouldNotRespond(String remoteServerCouldNotRespond) {
        this.remoteServerCouldNotRespond = remoteServerCouldNotRespond;
    }

    public String getConnectionTimedOutError() {
        return connectionTimedOutError;
    }

    public void setConnectionTimedOutError(String connectionTimedOutError) {
        this.connectionTimedOutError = connectionTimedOutError;
    }

    public String getRemoteServerFailedError() {
        return remoteServerFailedError;
    }

    public void setRemoteServerFailedError(String remoteServerFailedError) {
        this.remoteServerFailedError = remoteServerFailedError;
    }

    /**
     * This getter sits above its field's declaration, which Java allows. The field is still bound
     * to connection_reset_error.
     */
    public String getConnectionResetError() {
        return connectionResetError;
    }

    public void setConnectionResetError(String connectionResetError) {
        this.connectionResetError = connectionResetError;
    }

    public String getUnexpectedEndStream() {
        return unexpectedEndStream;
    }

    public void setUnexpectedEndStream(String unexpectedEndStream) {
        this.unexpectedEndStream = unexpectedEndStream;
    }

    /**
     * For a JSON number or boolean under this key, Gson's String adapter stores its text form. An
     * object or array makes parsing fail.
     */
    @SerializedName("connection_reset_error")
    @Expose
    private String connectionResetError;

    @SerializedName("unexpected_end_stream")
    @Expose
    private String unexpectedEndStream;

    public String getNoGallery() {
        return noGallery;
    }

    public void setNoGallery(String noGallery) {
        this.noGallery = noGallery;
    }

    /**
     * Holds the text for the no_gallery key only. Nothing here checks whether a gallery exists.
     */
    @SerializedName("no_gallery")
    @Expose
    private String noGallery;


    public String getNoInternetTryAgain() {
        return noInternetTryAgain;
    }

    public void setNoInternetTryAgain(String noInternetTryAgain) {
        this.noInternetTryAgain = noInternetTryAgain;
    }

    /**
     * Separate from notConnectedToInternetText. The two bind different keys and are never filled
     * from one another.
     */
    @SerializedName("no_internet_try_again")
    @Expose
    private String noInternetTryAgain;


    public String getSocketTimeoutConnection() {
        return socketTimeoutConnection;
    }

    public void setSocketTimeoutConnection(String socketTimeoutConnection) {
        this.socketTimeoutConnection = socketTimeoutConnection;
    }

    @SerializedName("socket_timeout_connection")
    @Expose
    private String socketTimeoutConnection;

    /**
     * Returns the remote_server_failed_message value, not remote_server_failed_error. The two are
     * kept apart and neither falls back to the other.
     */
    public String getRemoteServerFailedMessage() {
        return remoteServerFailedMessage;
    }

    public void setRemoteServerFailedMessage(String remoteServerFailedMessage) {
        this.remoteServerFailedMessage = remoteServerFailedMessage;
    }

    @SerializedName("remote_server_failed_message")
    @Expose
    private String remoteServerFailedMessage;

    public String getUnexpectedErrorOccurred() {
        return unexpectedErrorOccurred;
    }

    public void setUnexpectedErrorOccurred(String unexpectedErrorOccurred) {
        this.unexpectedErrorOccurred = unexpectedErrorOccurred;
    }

    /**
     * Because this key and an_unexpected_error_occurred are parsed independently, a caller that
     * wants a fallback must try both getters itself.
     */
    @SerializedName("unexpected_error_occurred")
    @Expose
    private String unexpectedErrorOccurred;


    public String getParseException() {
        return parseException;
    }

    public void setParseException(String parseException) {
        this.parseException = parseException;
    }

    /**
     * Binds parse_exception, which is not the same key as an_error_was_procured_while_parsing
     * above.
     */
    @SerializedName("parse_exception")
    @Expose
    private String parseException;


    public String getTextLoading() {
        return textLoading;
    }

    public void setTextLoading(String textLoading) {
        this.textLoading = textLoading;
    }

    @SerializedName("text_loading")
    @Expose
    private String textLoading;


    /**
     * This field and the ones below it are declared without adjacent accessors. Their getters and
     * setters come later in the class, and Gson binds them the same way.
     */
    @SerializedName("invalid_email_error")
    @Expose
    private String invalidEmailError;


    @SerializedName("invalid_password")
    @Expose
    private String invalidPassword;
    /**
     * Stores only the message text. No password length rule is checked or held in this class.
     */
    @SerializedName("invalid_password_length")
    @Expose
    private String invalidPasswordLength;

    @SerializedName("text_sales")
    @Expose
    private String textSales;

    @SerializedName("text_in")
    @Expose
    private String textIn;

    @SerializedName("text_home")
    @Expose
    private String textHome;

    @SerializedName("text_profile")
    @Expose
    private String textProfile;

    @SerializedName("posted_text")
    @Expose
    private String postedText;
    /**
     * A plain text value. Despite the name, nothing here parses it as a number or an identifier.
     */
    @SerializedName("label_id")
    @Expose
    private String labelId;
    @SerializedName("label_name")
    @Expose
    private String labelName;
    /**
     * Stored as a raw String. No date parsing or format check happens in this class.
     */
    @SerializedName("label_start_date")
    @Expose
    private String labelStartDate;
    @SerializedName("label_end_date")
    @Expose
    private String labelEndDate;
    @SerializedName("text_bid")
    @Expose
    private String textBid;
    @SerializedName("label_budget")
    @Expose
    private String labelBudget;
    @SerializedName("posted_on_label")
    @Expose
    private String postedOnLabel;
    @SerializedName("closed_on_label")
    @Expose
    private String closedOnLabel;
    /**
     * Holds the text bound to max_150_characters. No length limit is enforced on this or any other
     * field here.
     */
    @SerializedName("max_150_characters")
    @Expose
    private String max150Characters;
    @SerializedName("text_description")
    @Expose
    private String textDescription;
    @SerializedName("text_proposal")
    @Expose
    private String textProposal;
    @SerializedName("text_amount")
    @Expose
    private String textAmount;
    @SerializedName("label_amount")
    @Expose
    private String labelAmount;
    @SerializedName("label_time")
    @Expose
    private String labelTime;
    @SerializedName("no_result_found")
    @Expose
    private String noResultFound;
    /**
     * The JSON key has a capital S, and Gson matches keys case-sensitively, so a payload that
     * sends text_change_status leaves this field null.
     */
    @SerializedName("text_change_Status")
    @Expose
    private String textChangeStatus;

    public String getTextMyCategories() {
        return textMyCategories;
    }

    public void setTextMyCategories(String textMyCategories) {
        this.textMyCategories = textMyCategories;
    }

    /**
     * Declared after its own getter and setter, which has no effect on Gson binding or on Java
     * field access.
     */
    @SerializedName("text_my_categories")
    @Expose
    private String textMyCategories;

    public String getTextIn() {
        return textIn;
    }

    public void setTextIn(String textIn) {
        this.textIn = textIn;
    }

    public String getTextHome() {
        return textHome;
    }

    public void setTextHome(String textHome) {
        this.textHome = textHome;
    }

    public String getTextProfile() {
        return textProfile;
    }

    public void setTextProfile(String textProfile) {
        this.textProfile = textProfile;
    }

    public String getTextSales() {
        return textSales;
    }

    public void setTextSales(String textSales) {
        this.textSales = textSales;
    }

    /**
     * Returns the message text only. It does not validate any email address.
     */
    public String getInvalidEmailError() {
        return invalidEmailError;
    }

    public void setInvalidEmailError(String invalidEmailError) {
        this.invalidEmailError = invalidEmailError;
    }

    public String getInvalidPassword() {
        return invalidPassword;
    }

    public void setInvalidPassword(String invalidPassword) {
        this.invalidPassword = invalidPassword;
    }

    public String getInvalidPasswordLength() {
        return invalidPasswordLength;
    }

    public void setInvalidPasswordLength(String invalidPasswordLength) {
        this.invalidPasswordLength = invalidPasswordLength;
    }

    public String getPostedText() {
        return postedText;
    }

    public void setPostedText(String postedText) {
        this.postedText = postedText;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelStartDate() {
        return labelStartDate;
    }

    public void setLabelStartDate(String labelStartDate) {
        this.labelStartDate = labelStartDate;
    }

    public String getLabelEndDate() {
        return labelEndDate;
    }

    public void setLabelEndDate(String labelEndDate) {
        this.labelEndDate = labelEndDate;
    }

    public String getTextBid() {
        return textBid;
    }

    public void setTextBid(String textBid) {
        this.textBid = textBid;
    }

    public String getLabelBudget() {
        return labelBudget;
    }

    public void setLabelBudget(String labelBudget) {
        this.labelBudget = labelBudget;
    }

    public String getPostedOnLabel() {
        return postedOnLabel;
    }

    public void setPostedOnLabel(String postedOnLabel) {
        this.postedOnLabel = postedOnLabel;
    }

    public String getClosedOnLabel() {
        return closedOnLabel;
    }

    public void setClosedOnLabel(String closedOnLabel) {
        this.closedOnLabel = closedOnLabel;
    }

    /**
     * Returns the stored text for max_150_characters, or null if the key was absent. It does not
     * count characters.
     */
    public String getMax150Characters() {
        return max150Characters;
    }

    public void setMax150Characters(String max150Characters) {
        this.max150Characters = max150Characters;
    }

    public String getTextDescription() {
        return textDescription;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    public String getTextProposal() {
        return textProposal;
    }

    public void setTextProposal(String textProposal) {
        this.textProposal = textProposal;
    }

    public String getTextAmount() {
        return textAmount;
    }

    public void setTextAmount(String textAmount) {
        this.textAmount = textAmount;
    }

    public String getLabelAmount() {
        return labelAmount;
    }

    public void setLabelAmount(String labelAmount) {
        this.labelAmount = labelAmount;
    }

    public String getLabelTime() {
        return labelTime;
    }

    public void setLabelTime(String labelTime) {
        this.labelTime = labelTime;
    }

    public String getNoResultFound() {
        return noResultFound;
    }

    public void setNoResultFound(String noResultFound) {
        this.noResultFound = noResultFound;
    }

    /**
     * Returns the value bound to the mixed-case key text_change_Status. It is null whenever the
     * payload used any other casing.
     */
    public String getTextChangeStatus() {
        return textChangeStatus;
    }

    /**
     * Setting this field in code has no effect on how Gson reads the key. The annotation, not this
     * setter, decides the JSON mapping.
     */
    public void setTextChangeStatus(String textChangeStatus) {
        this.textChangeStatus = textChangeStatus;
    }
}
