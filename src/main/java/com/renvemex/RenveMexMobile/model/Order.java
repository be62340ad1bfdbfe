/*
 * Mutable Parcelable holder for one order: customer and shipping details, card details, photo
 * data, a set of ie-prefixed fields and four fee amounts. Values go in and out only through
 * setters and getters, with no checks and no derived values; totalCost is a string kept apart from
 * the fee doubles. writeToParcel and the Parcel constructor move every field in one fixed
 * sequence, and CREATOR lets Android rebuild an Order from it, so the two sequences must always
 * change together.
 */
package com.renvemex.RenveMexMobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {
    /**
     * Plain String fields. Each stays null until it is set, and a null is written to the parcel as
     * null.
     */
    private String number,FName,LName,shippingCompany,shippingAddress1,shippingAddress2,shippingCity,shippingPhone,
            shippingZip,shippingState,cardName,cardNumber,cardMonth,cardYear,photoPath;
    /**
     * numberOfPhotos and totalCost are text, and nothing in this class parses them.
     */
    private String numberOfPhotos, totalCost,ieStatus;
    private String ieName,ieFName, ieLName,ieEmail,ieOrderNo,iePrevOrderNo,ieShipFName,ieShipLName;
    private String iePhotoFirstName, iePhotoLastName, iePhotoOrderNo;
    private String shippingService,photoName,photoFName,photoLName,shipFName,shipLName,email,purpose,count,shippingPrice,
    shippingDeliveryTime,base64photo,rejections;
    /**
     * Preset to -1, and the -1 is written and read back like any other value, so a rebuilt Order
     * keeps -1 for any of these that was never set.
     */
    private int shippingRow = -1,shippingID = -1,numPhotos= -1;
    /**
     * These default to 0.0, and this class never adds them into totalCost.
     */
    private double inboundShipFee, CWFCost, ieFees, govCost;
    private String m_CCType;
    /**
     * Held as an int, so last digits such as 0042 are stored as 42 and print that way unless
     * padded.
     */
    private int m_CCLast4;

    /**
     * Leaves every field at its declared default: null for the strings, 0.0 for the doubles, 0 for
     * m_CCLast4 and -1 for the three preset ints.
     */
    public Order(){
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel holds no field
     * names, so adding or moving a read here without the same change there shifts every later
     * value; for example, an extra readString before shippingID would make readInt consume string
     * data.
     */
    protected Order(Parcel in){
        number = in.readString();
        photoName = in.readString();
        photoFName = in.readString();
        photoLName = in.readString();
        shipFName = in.readString();
        shipLName = in.readString();
        email = in.readString();
        purpose = in.readString();
        count = in.readString();
        shippingService = in.readString();
        shippingPrice = in.readString();
        shippingDeliveryTime = in.readString();
        // The ints come in the order shippingID, then shippingRow, matching the two writeInt
        // calls.
        shippingID = in.readInt();
        shippingRow = in.readInt();
        FName = in.readString();
        LName = in.readString();
        shippingCompany = in.readString();
        shippingAddress1 = in.readString();
        shippingAddress2 = in.readString();
        shippingCity = in.readString();
        shippingPhone = in.readString();
        shippingZip = in.readString();
        shippingState = in.readString();
        // numPhotos sits between shippingState and cardName in both sequences.
        numPhotos = in.readInt();
        cardName = in.readString();
        cardNumber = in.readString();
        cardMonth = in.readString();
        cardYear = in.readString();
        numberOfPhotos = in.readString();
        totalCost = in.readString();
        ieName = in.readString();
        ieFName = in.readString();
        ieLName = in.readString();
        ieEmail = in.readString();
        ieOrderNo = in.readString();
        iePrevOrderNo = in.readString();
        ieShipFName = in.readString();
        ieShipLName = in.readString();
        ieStatus = in.readString();
        iePhotoFirstName = in.readString();
        iePhotoLastName = in.readString();
        iePhotoOrderNo = in.readString();
        base64photo = in.readString();
        rejections = in.readString();
        photoPath = in.readString();
        // The four doubles follow photoPath in this fixed order. All four are doubles, so swapping
        // two of them would exchange fee values without any error.
        inboundShipFee = in.readDouble();
        CWFCost = in.readDouble();
        ieFees = in.readDouble();
        govCost = in.readDouble();
        // The card type and the last four digits come last in both sequences.
        m_CCType = in.readString();
        m_CCLast4 = in.readInt();
    }

    /**
     * The ie-prefixed name, email and order fields are separate from photoFName, shipFName, email
     * and the rest; setting one never copies into the other.
     */
    public String getIePhotoFirstName() {
        return iePhotoFirstName;
    }

    public void setIePhotoFirstName(String iePhotoFirstName) {
        this.iePhotoFirstName = iePhotoFirstName;
    }

    public String getIePhotoLastName() {
        return iePhotoLastName;
    }

    public void setIePhotoLastName(String iePhotoLastName) {
        this.iePhotoLastName = iePhotoLastName;
    }

    public String getIePhotoOrderNo() {
        return iePhotoOrderNo;
    }

    public void setIePhotoOrderNo(String iePhotoOrderNo) {
        this.iePhotoOrderNo = iePhotoOrderNo;
    }

    /**
     * numPhotos is an int kept apart from the numberOfPhotos and count strings; changing any one
     * of them leaves the others unchanged.
     */
    public int getNumPhotos() {
        return numPhotos;
    }

    public void setNumPhotos(int numPhotos) {
        this.numPhotos = numPhotos;
    }

    /**
     * Row and ID are stored separately; setShippingRow does not change shippingID.
     */
    public int getShippingRow(){return shippingRow;}
    public void setShippingRow(int row){shippingRow = row;}
    public String getShippingDeliveryTime() {
        return shippingDeliveryTime;
    }

    public void setShippingDeliveryTime(String shippingDeliveryTime) {
        this.shippingDeliveryTime = shippingDeliveryTime;
    }

    public String getShipFName() {
        return shipFName;
    }

    public void setShipFName(String shipFName) {
        this.shipFName = shipFName;
    }

    public String getShipLName() {
        return shipLName;
    }

    public void setShipLName(String shipLName) {
        this.shipLName = shipLName;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    /**
     * rejections is a single String; any structure inside it is left to callers.
     */
    public String getRejections(){return rejections;}
    public void setRejections(String rejects){rejections = rejects;}

    /**
     * The whole string is written into every parcel of this Order, so its size adds directly to
     * each transfer.
     */
    public String getBase64photo() {
        return base64photo;
    }

    public void setBase64photo(String base64photo) {
        this.base64photo = base64photo;
    }

    /**
     * Its setter, setIeStatus, is declared further down, next to the previous-order-number
     * accessors.
     */
    public String getIeStatus(){
        return ieStatus;
    }
    public String getIeName() {
        return ieName;
    }

    public void setIeName(String ieName) {
        this.ieName = ieName;
    }

    public String getIeFName() {
        return ieFName;
    }

    public void setIeFName(String ieFName) {
        this.ieFName = ieFName;
    }

    public String getIeLName() {
        return ieLName;
    }

    public void setIeLName(String ieLName) {
        this.ieLName = ieLName;
    }

    /**
     * Kept apart from ieOrderNo; neither setter touches the other.
     */
    public String getIePrevOrderNo(){return iePrevOrderNo;}
    public void setIePrevOrderNo(String prevOrder){iePrevOrderNo = prevOrder;}

    public void setIeStatus(String status){ieStatus = status;}

    public String getIeShipFName() {
        return ieShipFName;
    }

    public void setIeShipFName(String ieShipFName) {
        this.ieShipFName = ieShipFName;
    }

    public String getIeShipLName() {
        return ieShipLName;
    }

    public void setIeShipLName(String ieShipLName) {
        this.ieShipLName = ieShipLName;
    }

    public String getIeEmail() {
        return ieEmail;
    }

    public void setIeEmail(String ieEmail) {
        this.ieEmail = ieEmail;
    }

    public String getIeOrderNo() {
        return ieOrderNo;
    }

    public void setIeOrderNo(String ieOrderNo) {
        this.ieOrderNo = ieOrderNo;
    }

    /**
     * Each setter assigns the value as given, with no trimming, validation or null checks.
     */
    public void setNumber(String number){this.number = number;}
    public void setPhotoFName(String FName){photoFName = FName;}
    public void setPhotoLName(String LName){photoLName = LName;}
    public void setEmail(String email){this.email = email; }
    public void setPurpose(String purpose){this.purpose = purpose;}
    public void setCount(String count){this.count = count; }
    public void setShippingService(String service){shippingService = service;}
    public void setShippingPrice(String cost){shippingPrice = cost;}
    public void setShippingID(int id){shippingID = id;}
    public void setFName(String FName){this.FName = FName;}
    public void setLName(String LName){this.LName = LName;}
    public void setShippingCompany(String company){shippingCompany = company;}
    public void setShippingAddress1(String address1){shippingAddress1 = address1;}
    public void setShippingAddress2(String address2){shippingAddress2 = address2;}
    public void setShippingCity(String city){shippingCity = city;}
    public void setShippingPhone(String phone){shippingPhone = phone;}
    public void setShippingZip(String zip){shippingZip = zip;}
    public void setShippingState(String state){shippingState = state;}
    public void setCardName(String name){cardName = name;}
    public void setCardNumber(String number){cardNumber = number;}
    public void setCardMonth(String month){cardMonth = month;}
    public void setCardYear(String year){cardYear = year;}
    public void setM_CCType(String type){m_CCType = type;}
    /**
     * Only the int is kept; see the m_CCLast4 field for how leading zeros behave.
     */
    public void setM_CCLast4(int last4){m_CCLast4 = last4;}
    public void setPhotoPath(String path){photoPath = path;}
    public void setNumberOfPhotos(String photos){numberOfPhotos = photos;}
    public void setTotalCost(String cost){totalCost = cost;}

    /**
     * The getters return the stored references or values directly.
     */
    public String getNumber(){return number;}
    public String getPhotoFName(){return photoFName;}
    public String getPhotoLName(){return photoLName;}
    public String getEmail(){return email;}
    public String getPurpose(){return purpose;}
    public String getCount(){return count;}
    public String getShippingService(){return shippingService;}
    public String getShippingPrice(){return shippingPrice;}
    public int getShippingID(){return shippingID;}
    public String getFName(){return FName;}
    public String getLName(){return LName;}
    public String getShippingCompany(){return shippingCompany;}
    public String getShippingAddress1(){return shippingAddress1;}
    public String getShippingAddress2(){return shippingAddress2;}
    public String getShippingCity(){return shippingCity;}
    public String getShippingPhone(){return shippingPhone;}
    public String getShippingZip(){return shippingZip;}
    public String getShippingState(){return shippingState;}
    public String getCardName(){return cardName;}
    public String getCardNumber(){return cardNumber;}
    public String getCardMonth(){return cardMonth;}
    public String getCardYear(){return cardYear;}
    public String getPhotoPath(){return photoPath;}
    public String getNumberOfPhotos(){return numberOfPhotos;}
    public String getTotalCost(){return totalCost;}

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not read, so every call writes the same sequence. writeString accepts null and the
     * matching readString returns null, so unset strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(photoName);
        dest.writeString(photoFName);
        dest.writeString(photoLName);
        dest.writeString(shipFName);
        dest.writeString(shipLName);
        dest.writeString(email);
        dest.writeString(purpose);
        dest.writeString(count);
        dest.writeString(shippingService);
        dest.writeString(shippingPrice);
        dest.writeString(shippingDeliveryTime);
        dest.writeInt(shippingID);
        dest.writeInt(shippingRow);
        dest.writeString(FName);
        dest.writeString(LName);
        dest.writeString(shippingCompany);
        dest.writeString(shippingAddress1);
        dest.writeString(shippingAddress2);
        dest.writeString(shippingCity);
        dest.writeString(shippingPhone);
        dest.writeString(shippingZip);
        dest.writeString(shippingState);
        dest.writeInt(numPhotos);
        dest.writeString(cardName);
        dest.writeString(cardNumber);
        dest.writeString(cardMonth);
        dest.writeString(cardYear);
        dest.writeString(numberOfPhotos);
        dest.writeString(totalCost);
        dest.writeString(ieName);
        dest.writeString(ieFName);
        dest.writeString(ieLName);
        dest.writeString(ieEmail);
        dest.writeString(ieOrderNo);
        dest.writeString(iePrevOrderNo);
        dest.writeString(ieShipFName);
        dest.writeString(ieShipLName);
        dest.writeString(ieStatus);
        dest.writeString(iePhotoFirstName);
        dest.writeString(iePhotoLastName);
        dest.writeString(iePhotoOrderNo);
        dest.writeString(base64photo);
        dest.writeString(rejections);
        dest.writeString(photoPath);
        // The doubles are written after photoPath, in the order the constructor reads them.
        dest.writeDouble(inboundShipFee);
        dest.writeDouble(CWFCost);
        dest.writeDouble(ieFees);
        dest.writeDouble(govCost);
        dest.writeString(m_CCType);
        dest.writeInt(m_CCLast4);
    }
    /**
     * Android finds this public static final field named CREATOR to unparcel an Order.
     * createFromParcel passes the Parcel to the protected constructor, and newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * The setter name ends in Fees, but it writes the same field that getInboundShipFee returns.
     */
    public void setInboundShipFees(double inboundShipFee){
        this.inboundShipFee = inboundShipFee;
    }
    public double getInboundShipFee(){
        return inboundShipFee;
    }

    /**
     * The amount is stored as given, with no rounding.
     */
    public void setCWFCost(double cwfCost){
        CWFCost  = cwfCost;
    }
    public double getCWFCost(){
        return CWFCost;
    }

    public void setIeFees(double ieFees){
        this.ieFees = ieFees;
    }
    public double getIeFees(){
        return ieFees;
    }

    public void setGovCost(double govCost){
        this.govCost = govCost;
    }
    public double getGovCost(){
        return govCost;
    }
    /**
     * Return the card type and last four digits set through setM_CCType and setM_CCLast4.
     */
    public String getM_CCType() {
        return m_CCType;
    }

    public int getM_CCLast4() {
        return m_CCLast4;
    }
}
