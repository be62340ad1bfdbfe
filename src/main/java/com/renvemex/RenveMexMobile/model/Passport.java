/*
 * Holds the data for one passport order as plain fields and lets it move between Android
 * components as a Parcelable. The fields cover applicant dates, renewal answers, chosen product
 * options with their costs, inbound and return shipping, contact, payment and a photo path.
 * Callers fill the object through setters. writeToParcel flattens every instance field in one
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Only setProcessingTimeCost changes its input. Several choices keep both a display
 * string and a numeric index or row, and these are set separately.
 */
package com.renvemex.RenveMexMobile.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Fields are spread through the class, and many are declared below the accessors that use them,
 * which Java allows. Every instance field is written to and read from the parcel, so any new field
 * needs an entry in both writeToParcel and the Parcel constructor.
 */
public class Passport implements Parcelable {
	
	/**
	 * Paired with urgentServiceTitle, urgentServiceCost and urgentServiceDesc further down. Those
	 * are separate fields with their own setters, so setting this one leaves them unchanged.
	 */
	private String urgentServiceOption;

    /**
     * passportServiceType and passportServiceTypeIndex are independent. Nothing keeps the string
     * and the index in step, so a caller that changes one must set the other too.
     */
    private String passportServiceType;
    private int    passportServiceTypeIndex;
	/**
	 * mPassportBookOptionCost is set through setPassportBookOptionCost and is a different field from pptCost
	 * below. Each has its own accessors and its own slot in the parcel.
	 */
	private String mPassportBookOptionCost;
    private String mPassportBookOptionDesc;
    private String mBookTitle;

	private String mBookOptionTitle;
	/**
	 * This choice id is a String, while mCwfChoiceId below is an int. The parcel uses writeString
	 * for this one and writeInt for the other.
	 */
	private String mPassportBookOptionChoiceId;

	/**
	 * The CWF cost and gov cost are doubles, written with writeDouble. The book option cost and
	 * the ppt, processing and shipping costs are Strings, so any arithmetic on those needs a parse
	 * step by the caller.
	 */
	private double  mCWFCost;
	/**
	 * mGovcost is reached through setCWFGovCost and getCWFGovCost. The separate govCost field further
	 * down uses setGovCost and getGovCost.
	 */
	private double  mGovcost;
	private String      mCWFTitle;
	private String      mCwfDescription;

	/**
	 * As an int this defaults to 0 when setCWFChoiceId is never called. An unset id therefore
	 * looks the same as an explicit 0.
	 */
	private int         mCwfChoiceId;
	
    /**
     * validFor and validForIndex are set through separate setters and parceled as a String and an
     * int. As with the other string and index pairs, they are not tied to each other.
     */
    private String validFor;
	private int validForIndex;

	public int getValidForIndex() {
		return validForIndex;
	}

	public void setValidForIndex(int validForIndex) {
		this.validForIndex = validForIndex;
	}

	public int getExpireMonthIndex() {
		return expireMonthIndex;
	}

	public int getCwfChoiceId() {
		return mCwfChoiceId;
	}

	/**
	 * The getter is isInformationCorrect() and the setter is setIsInformationCorrect. The field
	 * and the getter share a name, which Java permits because fields and methods live in separate
	 * namespaces.
	 */
	private boolean isInformationCorrect;
	
	public int getBirthMonthIndex() {
		return birthMonthIndex;
	}

	public void setBirthMonthIndex(int birthMonthIndex) {
		this.birthMonthIndex = birthMonthIndex;
	}

	/**
	 * Like every boolean here, these two are parceled as a single byte (1 for true, 0 for false)
	 * and not with a boolean write.
	 */
	private boolean isDamaged;
	private boolean isPossession;

	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public void setCcMonth(String ccMonth) {
		this.ccMonth = ccMonth;
	}

	public String getShipAddress1() {
		return shipAddress1;
	}

	public void setShipAddress1(String shipAddress1) {
		this.shipAddress1 = shipAddress1;
	}

	public String getShipAddress2() {
		return shipAddress2;
	}

	public void setShipAddress2(String shipAddress2) {
		this.shipAddress2 = shipAddress2;
	}

	public String getShipCity() {
		return shipCity;
	}

	public void setShipCity(String shipCity) {
		this.shipCity = shipCity;
	}

	public String getShipFirstName() {
		return shipFirstName;
	}

	public void setShipFirstName(String shipFirstName) {
		this.shipFirstName = shipFirstName;
	}

	public String getShipLastName() {
		return shipLastName;
	}

    public String getPassportServiceType() {
        return passportServiceType;
    }

    public int getPassportServiceTypeIndex() {
        return passportServiceTypeIndex;
    }

	public void setPassportBookOptionDesc(String mPassportBookOptionDesc) {
		this.mPassportBookOptionDesc = mPassportBookOptionDesc;
	}

	public String getPassportBookOptionDesc() {
		return  mPassportBookOptionDesc;
	}

	public String getBookTitle() {
		return mBookTitle;
	}

	public void setBookTitle(String mBookTitle) {
		this.mBookTitle = mBookTitle;
	}

	public String getBookOptionTitle() {
		return mBookOptionTitle;
	}

	public void setBookOptionTitle(String mBookOptionTitle) {
		this.mBookOptionTitle = mBookOptionTitle;
	}

	public String getPassportBookOptionChoiceId() {
		return mPassportBookOptionChoiceId;
	}

	public void setPassportBookOptionChoiceId(String mPassportBookOptionChoiceId) {
		this.mPassportBookOptionChoiceId = mPassportBookOptionChoiceId;
	}


	public void setShipLastName(String shipLastName) {
		this.shipLastName = shipLastName;
	}

	public String getShipPhone() {
		return shipPhone;
	}

	public void setShipPhone(String shipPhone) {
		this.shipPhone = shipPhone;
	}

	public String getShipState() {
		return shipState;
	}

	public void setShipState(String shipState) {
		this.shipState = shipState;
	}

	public String getShipZip() {
		return shipZip;
	}

	public void setShipZip(String shipZip) {
		this.shipZip = shipZip;
	}

	public boolean isAgreeTerms() {
		return agreeTerms;
	}

	public void setAgreeTerms(boolean agreeTerms) {
		this.agreeTerms = agreeTerms;
	}

	public String getCcName() {
		return ccName;
	}

	public void setCcName(String ccName) {
		this.ccName = ccName;
	}

	public String getCcNum() {
		return ccNum;
	}

	public void setCcNum(String ccNum) {
		this.ccNum = ccNum;
	}

	public String getCcMonth() {
		return ccMonth;
	}

	public String getCcYear() {
		return ccYear;
	}

	public void setCcYear(String ccYear) {
		this.ccYear = ccYear;
	}

	public String getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public String getBirthMonth() {
		return birthMonth;
	}

	public void setBirthMonth(String birthMonth) {
		this.birthMonth = birthMonth;
	}

	public String getBirthYear() {
		return birthYear;
	}

	public void setBirthYear(String birthYear) {
		this.birthYear = birthYear;
	}

	public String getExpireDay() {
		return expireDay;
	}

	public void setExpireDay(String expireDay) {
		this.expireDay = expireDay;
	}

	public String getExpireMonth() {
		return expireMonth;
	}

	public void setExpireMonth(String expireMonth) {
		this.expireMonth = expireMonth;
	}

	public String getExpireYear() {
		return expireYear;
	}

	public void setExpireYear(String expireYear) {
		this.expireYear = expireYear;
	}

	public boolean isInformationCorrect() {
		return isInformationCorrect;
	}

	public void setIsInformationCorrect(boolean isInformationCorrect) {
		this.isInformationCorrect = isInformationCorrect;
	}

	public boolean isDamaged() {
		return isDamaged;
	}

	public void setIsDamaged(boolean isDamaged) {
		this.isDamaged = isDamaged;
	}

	public boolean isPossession() {
		return isPossession;
	}

	public void setIsPossession(boolean isPossession) {
		this.isPossession = isPossession;
	}

	public String getValidFor() {
		return validFor;
    }

	public void setValidFor(String validFor) {
		this.validFor = validFor;
	}


	/**
	 * The renewal answers default to false and null until set. renewUsPassport goes into the
	 * parcel as a byte, and the two reasons go in as Strings.
	 */
	private boolean renewUsPassport;
	private String renewFailureReason;
	private String renewProblemReason;

	public boolean isRenewUsPassport() {
		return renewUsPassport;
	}

	public void setRenewUsPassport(boolean renewUsPassport) {
		this.renewUsPassport = renewUsPassport;
	}

	public String getRenewFailureReason() {
		return renewFailureReason;
	}

	public void setRenewFailureReason(String renewFailureReason) {
		this.renewFailureReason = renewFailureReason;
	}

	public String getRenewProblemReason() {
		return renewProblemReason;
	}

	public void setRenewProblemReason(String renewProblemReason) {
		this.renewProblemReason = renewProblemReason;
	}

	/**
	 * The ppt group keeps the id, cost, description and title as Strings, and the row as an int.
	 * An unset pptRow therefore reads as 0.
	 */
	private String pptChoiceID;
	private String pptCost;
	private String pptDescription;
	private int pptRow;
	private String pptTitle;

	public String getPptChoiceID() {
		return pptChoiceID;
	}

	public void setPptChoiceID(String pptChoiceID) {
		this.pptChoiceID = pptChoiceID;
	}

	public String getPptCost() {
		return pptCost;
	}

	public void setPptCost(String pptCost) {
		this.pptCost = pptCost;
	}

	public String getPptDescription() {
		return pptDescription;
	}

	public void setPptDescription(String pptDescription) {
		this.pptDescription = pptDescription;
	}

	public int getPptRow() {
		return pptRow;
	}

	public void setPptRow(int pptRow) {
		this.pptRow = pptRow;
	}

	public String getPptTitle() {
		return pptTitle;
	}

	public void setPptTitle(String pptTitle) {
		this.pptTitle = pptTitle;
	}


	/**
	 * The processing time group has two cost fields. Only processingTimeCost is normalised by its
	 * setter; processingTimeAdditionalCost is stored exactly as given, including null.
	 */
	private String processingTimeChoiceID;
	private String processingTimeAdditionalCost;
	private String processingTimeCost;
	private String processingTimeDesc;
	private int processingTimeRow;
	private String processingTimeTitle;

	public String getProcessingTimeChoiceID() {
		return processingTimeChoiceID;
	}

	public void setProcessingTimeChoiceID(String processingTimeChoiceID) {
		this.processingTimeChoiceID = processingTimeChoiceID;
	}

	public String getProcessingTimeAdditionalCost() {
		return processingTimeAdditionalCost;
	}

	public void setProcessingTimeAdditionalCost(String processingTimeAdditionalCost) {
		this.processingTimeAdditionalCost = processingTimeAdditionalCost;
	}

	public String getProcessingTimeCost() {
		return processingTimeCost;
	}

	/**
	 * TextUtils.isEmpty is true for null and for a zero-length string, so both become "0.0". A
	 * blank string such as " " is not empty and is stored unchanged. For example, null becomes
	 * "0.0", while "25" stays "25".
	 */
	public void setProcessingTimeCost(String processingTimeCost) {
		
		if(TextUtils.isEmpty(processingTimeCost)) {
			processingTimeCost = "0.0";
		}
		// The parameter is reassigned before the store, so the field receives either the caller's
		// value or the "0.0" substitute.
		this.processingTimeCost = processingTimeCost;
	}

	public String getProcessingTimeDesc() {
		return processingTimeDesc;
	}

	public void setProcessingTimeDesc(String processingTimeDesc) {
		this.processingTimeDesc = processingTimeDesc;
	}

	public int getProcessingTimeRow() {
		return processingTimeRow;
	}

	public void setProcessingTimeRow(int processingTimeRow) {
		this.processingTimeRow = processingTimeRow;
	}

	public String getProcessingTimeTitle() {
		return processingTimeTitle;
	}

	public void setProcessingTimeTitle(String processingTimeTitle) {
		this.processingTimeTitle = processingTimeTitle;
	}

	private String inboundShippingChoiceID;
	private String inboundShippingCost;
	private String inboundShippingDesc;
	/**
	 * "Requires address" is held as a String, not a boolean. Callers must compare its text, and
	 * the parcel uses writeString for it.
	 */
	private String inboundShippingRequiresAddress;
	private int inboundShippingRow;
	private String inboundShippingTitle;
	
	/**
	 * The return shipping group mirrors the inbound group but has no requires-address field. Its
	 * row is an int that defaults to 0.
	 */
	private String returnShippingChoiceID;
	private String returnShippingCost;
	private String returnShippingDesc;
	private int returnShippingRow;
	private String returnShippingTitle;

	public String getInboundShippingChoiceID() {
		return inboundShippingChoiceID;
	}

	public void setInboundShippingChoiceID(String inboundShippingChoiceID) {
		this.inboundShippingChoiceID = inboundShippingChoiceID;
	}

	public String getInboundShippingCost() {
		return inboundShippingCost;
	}

	public void setInboundShippingCost(String inboundShippingCost) {
		this.inboundShippingCost = inboundShippingCost;
	}

	public String getInboundShippingDesc() {
		return inboundShippingDesc;
	}

	public void setInboundShippingDesc(String inboundShippingDesc) {
		this.inboundShippingDesc = inboundShippingDesc;
	}

	public String getInboundShippingRequiresAddress() {
		return inboundShippingRequiresAddress;
	}

	public void setInboundShippingRequiresAddress(String inboundShippingRequiresAddress) {
		this.inboundShippingRequiresAddress = inboundShippingRequiresAddress;
	}

	public int getInboundShippingRow() {
		return inboundShippingRow;
	}

	public void setInboundShippingRow(int inboundShippingRow) {
		this.inboundShippingRow = inboundShippingRow;
	}

	public String getInboundShippingTitle() {
		return inboundShippingTitle;
	}

	public void setInboundShippingTitle(String inboundShippingTitle) {
		this.inboundShippingTitle = inboundShippingTitle;
	}

	public String getReturnShippingChoiceID() {
		return returnShippingChoiceID;
	}

	public void setReturnShippingChoiceID(String returnShippingChoiceID) {
		this.returnShippingChoiceID = returnShippingChoiceID;
	}

	public String getReturnShippingCost() {
		return returnShippingCost;
	}

	public void setReturnShippingCost(String returnShippingCost) {
		this.returnShippingCost = returnShippingCost;
	}

	public String getReturnShippingDesc() {
		return returnShippingDesc;
	}

	public void setReturnShippingDesc(String returnShippingDesc) {
		this.returnShippingDesc = returnShippingDesc;
	}

	public int getReturnShippingRow() {
		return returnShippingRow;
	}

	public void setReturnShippingRow(int returnShippingRow) {
		this.returnShippingRow = returnShippingRow;
	}

	public String getReturnShippingTitle() {
		return returnShippingTitle;
	}

	public void setReturnShippingTitle(String returnShippingTitle) {
		this.returnShippingTitle = returnShippingTitle;
	}

	// contact
	private String contactFirstName;
	private String contactLastName;
	private String contactEmail;
	private String contactPhoneNumber;
	
	public String getContactFirstName() {
		return contactFirstName;
	}

	public void setContactFirstName(String contactFirstName) {
		this.contactFirstName = contactFirstName;
	}

	public String getContactLastName() {
		return contactLastName;
	}

	public void setContactLastName(String contactLastName) {
		this.contactLastName = contactLastName;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getContactPhoneNumber() {
		return contactPhoneNumber;
	}

	public void setContactPhoneNumber(String contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
	}

	/**
	 * The birth and expiry dates are split into String parts. Each month also has an int index
	 * that is set through its own setter, so the name and the index can differ if only one is
	 * updated.
	 */
	private String birthDay;
	private String birthMonth;
	private int birthMonthIndex;
	
	private String birthYear;
	private String expireDay;
	private String expireMonth;
	private int expireMonthIndex;
	
	private String expireYear;
	
	private boolean agreeTerms;

	// payment
	private String ccName;
	private String ccNum;
	private String ccMonth;
	private String ccYear;

	// shipping
	private String shipFirstName;
	private String shipLastName;
	private String shipAddress1;
	private String shipAddress2;
	private String shipCity;
	private String shipState;
	private String shipZip;
	private String shipPhone;
	
	private String photoPath;

	/**
	 * The method name ends in Id, but it writes urgentServiceOption, which getUrgentServiceOption
	 * returns. No separate id field exists.
	 */
	public void setUrgentServiceOptionId(String urgentServiceOption) {
        this.urgentServiceOption = urgentServiceOption;
    }

    public void setPassportServiceType(String passportServiceType) {
        this.passportServiceType = passportServiceType;
    }

    public void setPassportServiceTypeIndex(int passportServiceTypeIndex) {
        this.passportServiceTypeIndex = passportServiceTypeIndex;
    }

    public void setExpireMonthIndex(int expireMonthIndex) {
		this.expireMonthIndex = expireMonthIndex;
	}

	public String getUrgentServiceOption() {
        return urgentServiceOption;
    }

    public double getCWFCost() {
        return  mCWFCost;
    }

    public double getCWFGovCost() {
        return  mGovcost;
    }
    public String getCWFTitle() {
       return mCWFTitle;
    }

	public String getPassportBookOptionCost() {
		return mPassportBookOptionCost;
	}
	public String getCwfDescription() {
		return mCwfDescription;
	}


	public void setPassportBookOptionCost(String mPassportBookOptionCost) {
		this.mPassportBookOptionCost = mPassportBookOptionCost;
	}

	public void setCWFCost(double mCWFCost) {
		 this.mCWFCost = mCWFCost;
	}
	/**
	 * This writes mGovcost, which getCWFGovCost returns. setGovCost writes the other field, govCost.
	 */
	public void setCWFGovCost(double mGovcost) {
		 this.mGovcost = mGovcost;
	}
	public void setCWFTitle(String mCWFTitle) {
		 this.mCWFTitle = mCWFTitle;
	}
	/**
	 * The setter is spelled CWF and the getter Cwf, but both use mCwfDescription.
	 */
	public void setCWFDescription(String mCwfDescription) {

		this.mCwfDescription = mCwfDescription;
	}
	/**
	 * The setter is setCWFChoiceId and the getter is getCwfChoiceId. Both work on the int field
	 * mCwfChoiceId.
	 */
	public void setCWFChoiceId(int mCwfChoiceId) {
		 this.mCwfChoiceId = mCwfChoiceId;
	}

    /**
     * m_CCType and m_CCLast4 are the last two values in the parcel. Their setters store the
     * arguments as given.
     */
    public void setM_CCType(String m_CCType) {
        this.m_CCType = m_CCType;
    }

    public void setM_CCLast4(int m_CCLast4) {
        this.m_CCLast4 = m_CCLast4;
    }

    /**
     * Returns 0 because the contents are only Strings and primitives, with no file descriptors, so
     * no CONTENTS_FILE_DESCRIPTOR bit applies.
     */
    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(birthDay);
		dest.writeString(birthMonth);
		dest.writeInt(birthMonthIndex);
		dest.writeString(birthYear);
		dest.writeString(expireDay);
		dest.writeString(expireMonth);
		dest.writeInt(expireMonthIndex);
		dest.writeString(expireYear);
		// Booleans become one byte each, 1 for true and 0 for false. The constructor turns any
		// nonzero byte back into true.
		dest.writeByte(isInformationCorrect ? (byte) 1 : (byte) 0);
		dest.writeByte(isDamaged ? (byte) 1 : (byte) 0);
		dest.writeByte(isPossession ? (byte) 1 : (byte) 0);
		dest.writeString(validFor);
		dest.writeInt(validForIndex);
		dest.writeByte(renewUsPassport ? (byte) 1 : (byte) 0);
		dest.writeString(renewFailureReason);
		dest.writeString(renewProblemReason);
		dest.writeString(pptChoiceID);
		dest.writeString(pptCost);
		dest.writeString(pptDescription);
		dest.writeInt(pptRow);
		dest.writeString(pptTitle);
		dest.writeString(processingTimeChoiceID);
		dest.writeString(processingTimeAdditionalCost);
		dest.writeString(processingTimeCost);
		dest.writeString(processingTimeDesc);
		dest.writeInt(processingTimeRow);
		dest.writeString(processingTimeTitle);
		dest.writeString(inboundShippingChoiceID);
		dest.writeString(inboundShippingCost);
		dest.writeString(inboundShippingDesc);
		dest.writeString(inboundShippingRequiresAddress);
		dest.writeInt(inboundShippingRow);
		dest.writeString(inboundShippingTitle);
		dest.writeString(returnShippingChoiceID);
		dest.writeString(returnShippingCost);
		dest.writeString(returnShippingDesc);
		dest.writeInt(returnShippingRow);
		dest.writeString(returnShippingTitle);
		dest.writeString(contactFirstName);
		dest.writeString(contactLastName);
		dest.writeString(contactEmail);
		dest.writeString(contactPhoneNumber);
		dest.writeByte(agreeTerms ? (byte) 1 : (byte) 0);
		dest.writeString(ccName);
		dest.writeString(ccNum);
		dest.writeString(ccMonth);
		dest.writeString(ccYear);
		dest.writeString(shipAddress1);
		dest.writeString(shipAddress2);
		dest.writeString(shipCity);
		dest.writeString(shipFirstName);
		dest.writeString(shipLastName);
		dest.writeString(shipPhone);
		dest.writeString(shipState);
		dest.writeString(shipZip);
		dest.writeString(photoPath);
		dest.writeString(urgentServiceOption);
		dest.writeString(passportServiceType);
		dest.writeInt(passportServiceTypeIndex);
		dest.writeString(mPassportBookOptionCost);
		dest.writeString(mPassportBookOptionDesc);
		dest.writeString(mBookTitle);
		dest.writeString(mBookOptionTitle);
		dest.writeString(mPassportBookOptionChoiceId);
		// mCWFCost comes before mGovcost here, and the constructor reads them in the same
		// sequence. Reordering just one side would swap the two costs.
		dest.writeDouble(mCWFCost);
		dest.writeDouble(mGovcost);
		dest.writeString(mCWFTitle);
		dest.writeString(mCwfDescription);
		dest.writeInt(mCwfChoiceId);
		// The fields declared below the constructor are written from here on, in their declaration
		// sequence. A new field belongs at the same spot in both this method and the constructor.
		dest.writeString(renewS8Seque);
		dest.writeString(shippingCompany);
		dest.writeDouble(inboundShipFees);
		dest.writeDouble(ieFees);
		// govCost is written separately from mGovcost above. Each of the two gov cost fields keeps
		// its own parcel slot.
		dest.writeDouble(govCost);
		dest.writeInt(passportBookOptionRow);
		dest.writeString(urgentServiceTitle);
		dest.writeString(urgentServiceCost);
		dest.writeString(urgentServiceDesc);
		dest.writeDouble(applicantReviewCWFCost);
        dest.writeString(m_CCType);
        dest.writeInt(m_CCLast4);
    }

	/**
	 * Leaves every String null, every number 0 and every boolean false until setters run.
	 * processingTimeCost stays null rather than "0.0" until setProcessingTimeCost is called.
	 */
	public Passport() {
	}

	/**
	 * CREATOR calls this constructor. It reads the values in exactly the sequence writeToParcel
	 * wrote them. It assigns fields directly instead of calling setters, so no normalisation is
	 * applied: a null processingTimeCost that was written out reads back as null.
	 */
	protected Passport(Parcel in) {
		birthDay = in.readString();
		birthMonth = in.readString();
		birthMonthIndex=in.readInt();
		birthYear = in.readString();
		expireDay = in.readString();
		expireMonth = in.readString();
		expireMonthIndex=in.readInt();
		expireYear = in.readString();
		// Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
		isInformationCorrect = in.readByte() != 0;
		isDamaged = in.readByte() != 0;
		isPossession = in.readByte() != 0;
        validFor = in.readString();
		validForIndex=in.readInt();
        renewUsPassport = in.readByte() != 0;
		renewFailureReason = in.readString();
		renewProblemReason = in.readString();
		pptChoiceID = in.readString();
		pptCost = in.readString();
		pptDescription = in.readString();
		pptRow = in.readInt();
		pptTitle = in.readString();
		processingTimeChoiceID = in.readString();
		processingTimeAdditionalCost = in.readString();
		processingTimeCost = in.readString();
		processingTimeDesc = in.readString();
		processingTimeRow = in.readInt();
		processingTimeTitle = in.readString();
		inboundShippingChoiceID = in.readString();
		inboundShippingCost = in.readString();
		inboundShippingDesc = in.readString();
		inboundShippingRequiresAddress = in.readString();
		inboundShippingRow = in.readInt();
		inboundShippingTitle = in.readString();
		returnShippingChoiceID = in.readString();
		returnShippingCost = in.readString();
		returnShippingDesc = in.readString();
		returnShippingRow = in.readInt();
		returnShippingTitle = in.readString();
		contactFirstName = in.readString();
		contactLastName = in.readString();
		contactEmail = in.readString();
		contactPhoneNumber = in.readString();
		agreeTerms = in.readByte() != 0;
		ccName = in.readString();
		ccNum = in.readString();
		ccMonth = in.readString();
		ccYear = in.readString();
		shipAddress1 = in.readString();
		shipAddress2 = in.readString();
		shipCity = in.readString();
		shipFirstName = in.readString();
		shipLastName = in.readString();
		shipPhone = in.readString();
		shipState = in.readString();
		shipZip = in.readString();
		photoPath = in.readString();
		urgentServiceOption = in.readString();
		passportServiceType = in.readString();
		passportServiceTypeIndex = in.readInt();
		mPassportBookOptionCost = in.readString();
		mPassportBookOptionDesc = in.readString();
		mBookTitle = in.readString();
		mBookOptionTitle = in.readString();
		mPassportBookOptionChoiceId = in.readString();
		mCWFCost = in.readDouble();
		mGovcost = in.readDouble();
		mCWFTitle = in.readString();
		mCwfDescription = in.readString();
		mCwfChoiceId = in.readInt();
		// From here on the reads follow the fields declared below the constructor, matching the
		// second half of writeToParcel.
		renewS8Seque = in.readString();
		shippingCompany = in.readString();
		inboundShipFees = in.readDouble();
		ieFees = in.readDouble();
		govCost = in.readDouble();
		passportBookOptionRow = in.readInt();
		urgentServiceTitle = in.readString();
		urgentServiceCost = in.readString();
		urgentServiceDesc = in.readString();
		applicantReviewCWFCost = in.readDouble();
        // These are the final reads. If writeToParcel ever writes fewer or more values, these two
        // fields are the first to receive wrong data.
        m_CCType = in.readString();
        m_CCLast4 = in.readInt();
    }

	private String renewS8Seque;

	public void setRenewS8Seque(String renewS8Seque) {
		this.renewS8Seque = renewS8Seque;
	}

	public String getRenewS8Seque() {
		return renewS8Seque;
	}


	private String shippingCompany;

	public void setShippingCompany(String shippingCompany) {
		this.shippingCompany = shippingCompany;
	}

	public String getShippingCompany() {
		return shippingCompany;
	}


	/**
	 * inboundShipFees, ieFees and govCost are doubles, so they default to 0.0 when unset and are
	 * parceled with writeDouble and readDouble.
	 */
	private double inboundShipFees;

	public void setInboundShipFees(double inboundShipFees) {
		this.inboundShipFees = inboundShipFees;
	}

	public double getInboundShipFees() {
		return inboundShipFees;
	}

	private double ieFees;

	public void setIeFees(double ieFees) {
		this.ieFees = ieFees;
	}

	public double getIeFees() {
		return ieFees;
	}

	private double govCost;

	public void setGovCost(double govCost) {
		this.govCost = govCost;
	}

	/**
	 * This returns govCost, the field set by setGovCost, not the mGovcost value that getCWFGovCost
	 * returns.
	 */
	public double getGovCost() {
		return govCost;
	}

	/**
	 * This row is stored apart from mPassportBookOptionChoiceId and the other book option fields.
	 * Setting one does not update the others.
	 */
	private int passportBookOptionRow;

	public void setPassportBookOptionRow(int passportBookOptionRow) {
		this.passportBookOptionRow = passportBookOptionRow;
	}

	public int getPassportBookOptionRow() {
		return passportBookOptionRow;
	}

	/**
	 * The urgent service title, cost and description are Strings set independently of
	 * urgentServiceOption. The cost is not normalised the way processingTimeCost is.
	 */
	private String urgentServiceTitle;

	public void setUrgentServiceTitle(String urgentServiceTitle) {
		this.urgentServiceTitle = urgentServiceTitle;
	}

	public String getUrgentServiceTitle() {
		return urgentServiceTitle;
	}


    private String urgentServiceCost;
	public void setUrgentServiceCost(String urgentServiceCost) {
		this.urgentServiceCost = urgentServiceCost;
	}

	public String getUrgentServiceCost() {
		return urgentServiceCost;
	}

	private String urgentServiceDesc;

	public void setUrgentServiceDesc(String urgentServiceDesc) {
		this.urgentServiceDesc = urgentServiceDesc;
	}

	public String getUrgentServiceDesc() {
		return urgentServiceDesc;
	}

	/**
	 * This is a separate double from mCWFCost. Each has its own setter, getter and parcel slot.
	 */
	private double applicantReviewCWFCost;

	public void setApplicantReviewCWFCost(double applicantReviewCWFCost) {
		this.applicantReviewCWFCost = applicantReviewCWFCost;
	}

	public double getApplicantReviewCWFCost() {
		return applicantReviewCWFCost;
	}


    /**
     * m_CCType is a String and m_CCLast4 is an int. An unset m_CCLast4 therefore reads as 0.
     */
    private String m_CCType;
    private int m_CCLast4;

    public String getM_CCType() {
        return m_CCType;
    }

    public int getM_CCLast4() {
        return m_CCLast4;
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds a Passport
     * from a Parcel. createFromParcel hands off to the Parcel constructor.
     */
    public static final Creator<Passport> CREATOR = new Creator<Passport>() {
		@Override
		public Passport createFromParcel(Parcel in) {
			return new Passport(in);
		}

		@Override
		public Passport[] newArray(int size) {
			// Returns an array of the requested size with every entry null. The caller fills it
			// in.
			return new Passport[size];
		}
	};
}
