/*
 * Holds the string constants used to reach one server: the base address, the script path, the
 * action names, and a long list of field keys. Every value except SERVER is a string literal,
 * which makes it a compile-time constant that Java copies into each class reading it, so those
 * classes must be recompiled after a value here changes. SERVER is read from a system property
 * once, when the class is first initialized, and later changes to that property have no effect on
 * it. There are no methods and no instance state.
 */
package com.renvemex.RenveMexMobile.common;

public class ServerConstants {

    /**
     * Ends with a slash so a relative path can be appended directly, e.g. SERVER + API2 gives
     * ".../iepav2/api9.php". The system property renvemex.server, when set, names another server.
     */
    public static final String SERVER = System.getProperty("renvemex.server", "https://www.passport-service.example/");
    /**
     * Has no leading slash, so SERVER + API2 joins with exactly one separator; a server property
     * value without a trailing slash would run the two together, e.g. "host" followed by
     * "iepav2/api9.php" gives "hostiepav2/api9.php".
     */
    public static final String API2 = "iepav2/api9.php";
    public static final String ACTION = "action";
    /*
     * Actions
     */
    public static final String GET_PASSPORT_PRODUCT_OPTIONS = "getPassportProductOptions";
    public static final String GET_PROCESSING_TIME_OPTIONS = "getProcessingTimeOptions";
    public static final String GET_ADDITIONAL_REQ_URGENT_OPTIONS = "getAdditionalReqUrgentOptions";
    public static final String GET_URGENT_SERVICE_LEVEL_OPTIONS = "getUrgentServiceLevelOptions";
    public static final String GET_RETURN_SHIPPING_OPTIONS = "getReturnShippingOptions";
    public static final String GET_RETURN_CWF_OPTIONS = "getReturnCWFOptions";
    public static final String GET_PASSPORT_BOOK_OPTIONS = "getPassportBookOptions";
    /**
     * The value is "getBasePrice", so code using this constant works with that exact text; it is a
     * different string from GET_BASE_PHOTO_PRICE's "getBasePhotoPrice".
     */
    public static final String GET_TERMS_CONDITIONS = "getBasePrice";
    public static final String GET_DIGITAL_DELIVERY_OPTIONS = "getDigitalDeliveryOptions";
    public static final String SUBMIT_ORDER = "submitOrder";
    public static final String GET_LOOK_UP_ORDER = "getLookUpOrder";
    public static final String GET_PRINT_SHIP_OPTIONS = "getPrintShipOptions";
    public static final String GET_INBOUND_SHIPPING_OPTIONS = "getInboundShippingOptions";
    public static final String GET_INBOUND_URGENT_SHIPPING_OPTIONS = "getInboundUrgentShippingOptions";
    public static final String SUBMIT_PHOTO_WITH_ORDER = "submitPhotoWithOrder";
    public static final String SUBMIT_RETAKE_PHOTO = "submitRetakePhoto";
    public static final String GET_LOOK_UP_PHOTO_ORDER = "getLookUpPhotoOrder";
    public static final String GET_STATUS_CHECK = "getStatusCheck";
    public static final String GET_BASE_PHOTO_PRICE = "getBasePhotoPrice";
    public static final String GET_CURRENT_PHOTO = "getCurrentPhoto";
    public static final String SUBMIT_RENEWAL_REMINDER = "submitRenewalReminder";

    public static final String SUBMIT_CONTACT_US = "submitContactUs";
    public static final String SEND_DNQ_PACKET = "sendDNQPacket";

    /*
    * VISA
    */
    public static final String GET_VISA_COUNTRIES = "visa-expediting/getvisacountries/";
    public static final String GET_VISA_REQUIREMENTS = "getVisaRequirements";
    public static final String PASSPORT_REQUIREMENTS = "trip/passports/";
    public static final String POST_VISA_REQUIREMENTS = "trip/getreq";
    public static final String POST_ORDER_STATUS = "ordersphotoapp/getstatuscheck/";

    /**
     * From here on most keys are "m_" followed by a camelCase name; the exceptions use underscores
     * between words and carry no m_ prefix.
     */
    public static final String RENEW_US_PASSPORT = "m_renewUsPassport";

    public static final String IET = "m_iet";
    /**
     * Holds the same text as URGENT_PROCESSING_TIME_CHOICE_ID below, so the two constants name one
     * key: a map entry stored under either is read back through the other.
     */
    public static final String URGENT_SERVICE_OPTION = "m_urgentProcessingTimeChoiceID";
    public static final String PURPOSE = "m_purpose";
    public static final String HOW_MANY = "m_howMany";
    /**
     * One of the keys with no m_ prefix, along with the renew_ keys and the four cost keys at the
     * end.
     */
    public static final String CAMERA_GEOMETRY2 = "camera_geometry2";
    public static final String DEVICE = "m_device";
    public static final String OSVERSION = "m_osversion";
    /**
     * The processing, product, ship, inbound, return and passport book groups share one naming
     * pattern, a prefix followed by Row, Title, Cost, Desc or ChoiceID. Not every group has every
     * suffix, and some add their own, such as AdditionalCost, DeliveryTime or RequiresAddress.
     */
    public static final String PROCESSING_ROW = "m_processingTimeRow";
    public static final String PROCESSING_TITLE = "m_processingTimeTitle";
    public static final String PROCESSING_COST = "m_processingTimeCost";
    public static final String PROCESSING_DESC = "m_processingTimeDesc";
    public static final String PROCESSING_ADDITIONAL_COST = "m_processingTimeAdditionalCost";
    public static final String URGENT_PROCESSING_TIME_CHOICE_ID = "m_urgentProcessingTimeChoiceID";

    // Urgent: Priority Option fields
    public static final String URGENT_PROCESSING_TIME_TITLE = "m_urgentProcessingTimeTitle";
    public static final String URGENT_PROCESSING_TIME_COST = "m_urgentProcessingTimeCost";
    // Passport Products fields
    public static final String PPT_ROW = "m_pptRow";
    public static final String PPT_TITLE = "m_pptTitle";
    public static final String PPT_COST = "m_pptCost";
    public static final String PPT_DESC = "m_pptDesc";
    public static final String PPT_CHOICE_ID = "m_pptChoiceID";
    public static final String VALID_FOR = "m_passportValidFor";
    // Send In Your Passport fields by yourself
    public static final String SHIP_ROW = "m_shipRow";
    public static final String SHIP_COST = "m_shipCost";
    public static final String SHIP_DESC = "m_shipDesc";
    public static final String SHIP_DELIVERY_TIME = "m_shipDeliveryTime";
    // Send In Your Passport fields Inbound
    public static final String INBOUND_ROW = "m_inboundShippingRow";
    public static final String INBOUND_TITLE = "m_inboundShippingTitle";
    public static final String INBOUND_COST = "m_inboundShippingCost";
    public static final String INBOUND_DESC = "m_inboundShippingDesc";
    public static final String INBOUND_ADDRESS = "m_inboundShippingRequiresAddress";
    public static final String INBOUND_CHOISE_ID = "m_inboundShippingChoiceID";
    
    // Return shipping fields
    public static final String RETURN_ROW = "m_returnShippingRow";
    public static final String RETURN_TITLE = "m_returnShippingTitle";
    public static final String RETURN_COST = "m_returnShippingCost";
    public static final String RETURN_DESC = "m_returnShippingDesc";
    public static final String RETURN_CHOICE_ID = "m_returnShippingChoiceID";
    // CWF fields
    public static final String RETURN_CWF_CHOICE_ID = "m_returnCWFChoiceID";
    public static final String RETURN_CWF_TITLE = "m_returnCWFTitle";
    public static final String RETURN_CWF_GOV_COST = "m_returnCWFGovCost";
    public static final String RETURN_CWF_COST = "m_returnCWFCost";
    public static final String RETURN_CWF_DESC = "m_returnCWFDesc";
    /**
     * Sits under the CWF heading, but its value uses the m_ship prefix of the SHIP_ROW group
     * above.
     */
    public static final String SHIP_CHOICE_ID = "m_shipChoiceID";
    // Shipping fields
    public static final String SHIP_FNAME = "m_shipFirstName";
    public static final String SHIP_LNAME = "m_shipLastName";
    public static final String SHIP_COMPANY_NAME = "m_shipCompanyName";
    public static final String SHIP_ADDRESS1 = "m_shipAddress1";
    public static final String SHIP_ADDRESS2 = "m_shipAddress2";
    public static final String SHIP_CITY = "m_shipCity";
    public static final String SHIP_STATE = "m_shipState";
    public static final String SHIP_ZIP = "m_shipZip";
    public static final String SHIP_PHONE = "m_shipPhone";

    public static final String IS_CORRECT = "m_isInformationCorrect";
    public static final String SEEKING_PPT_TYPE = "m_seekingPPTType";
    public static final String PASSPORT_BOOK_OPTION_ROW = "m_passportBookOptionRow";
    public static final String PASSPORT_BOOK_OPTION_TITLE = "m_passportBookOptionTitle";
    public static final String PASSPORT_BOOK_OPTION_COST = "m_passportBookOptionCost";
    public static final String PASSPORT_BOOK_OPTION_DESC = "m_passportBookOptionDesc";
    public static final String PASSPORT_BOOK_OPTION_CHOICE = "m_passportBookOptionChoiceID";
    public static final String IE_SHIP_FNAME = "m_IEShipFName";
    public static final String IE_SHIP_LNAME = "m_IEShipLName";
    public static final String IE_PHOTO_FOR = "m_IEPhotoFor";
    public static final String IE_PHOTO_FNAME = "m_IEPhotoFirstName";
    public static final String IE_PHOTO_LNAME = "m_IEPhotoLastName";
    public static final String IE_PHOTO_ORDER_NO = "m_IEPhotoOrderNo";
    public static final String IE_ORDER_NO = "m_IEOrderNo";
    public static final String IE_PREV_ORDER_NO = "m_IEPrevOrderNo";
    public static final String IE_PHOTO_STATUS = "m_IEPhotoStatus";
    public static final String NUM_PHOTOS = "m_nNumPhotos";


    /**
     * These three start with renew_ rather than m_, so they cannot equal any m_ key.
     */
    public static final String RENEW_S8_SEGUE = "renew_S8_segue";
    public static final String RENEW_PROBLEM_REASON = "renew_problem_reason";
    public static final String RENEW_FAILURE_REASON = "renew_failure_reason";

    public static final String IS_ON_POSSESSION = "m_passportPossession";
    public static final String IS_DAMAGED = "m_isPassportDamaged";
    public static final String IE_REJECTION_LIST = "m_IERejectionList";
    /**
     * Keys differ by case as well as wording: m_Email, m_contactEmail, m_RREmail and m_IEemail are
     * four distinct strings, and Java string equality is case-sensitive.
     */
    public static final String NAME = "m_Name";
    public static final String EMAIL = "m_Email";
    public static final String PHONE = "m_Phone";
    public static final String COMMENT = "m_Comment";
    public static final String C_FNAME = "m_contactFirstName";
    public static final String C_LNAME = "m_contactLastName";
    public static final String C_EMAIL = "m_contactEmail";
    public static final String C_PHONE = "m_contactPhoneNumber";
    public static final String CC_NAME = "m_CCName";
    public static final String CC_NUM = "m_CCNum";
    /**
     * The card has only month and year keys, with no day key.
     */
    public static final String CC_MONTH = "m_CCMonth";
    public static final String CC_YEAR = "m_CCYear";

    public static final String PHOTO_FNAME = "m_photoFirstName";
    public static final String PHOTO_LNAME = "m_photoLastName";
    public static final String AGREE_TERMS = "m_AgreeTerms";
    public static final String RR_NAME = "m_RRName";
    /**
     * Dates are split into separate day, month and year keys, both here and for the birth and
     * expiry dates below.
     */
    public static final String RR_EXPIRE_DAY = "m_RRExpireDay";
    public static final String RR_EXPIRE_MONTH = "m_RRExpireMonth";
    public static final String RR_EXPIRE_YEAR = "m_RRExpireYear";
    public static final String RR_EMAIL = "m_RREmail";
    public static final String IE_EMAIL = "m_IEemail";
    public static final String BIRTH_DAY = "m_birthDay";
    public static final String BIRTH_MONTH = "m_birthMonth";
    public static final String BIRTH_YEAR = "m_birthYear";
    public static final String EXPIRE_DAY = "m_expireDay";
    public static final String EXPIRE_MONTH = "m_expireMonth";
    public static final String EXPIRE_YEAR = "m_expireYear";
    public static final String TOTAL_COST = "m_totalCost";
    /**
     * Differs from the urgent choice key only by the "urgent" part, so the two are separate
     * entries in any map keyed by these strings.
     */
    public static final String PROCESSING_CHOISE_ID = "m_processingTimeChoiceID";

    /**
     * Lowercase, underscore-separated and without the m_ prefix, so these four cannot equal any m_
     * key.
     */
    public static final String IE_FEES = "ie_fees";
    public static final String GOV_COST = "gov_cost";
    public static final String INBOUND_SHIP_FEES = "inbound_ship_fees";
    public static final String CWF_COST = "cwf_cost";
}
