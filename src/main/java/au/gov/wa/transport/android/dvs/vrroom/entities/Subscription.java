package au.gov.wa.transport.android.dvs.vrroom.entities;

import java.util.Date;

/**
 * Subscription entity class. Represents a subscription on a vehicle.
 * 
 *
 */
public class Subscription {
	/**
	 * These two values mirror the DoTReminderType names, email and sms.
	 */
	public static final String SUBSCRIPTION_TYPE_EMAIL = "email";
	public static final String SUBSCRIPTION_TYPE_SMS ="sms";
	
	private String firstName;
	private String surname;
	private Date dob;
	private String suburb;
	private boolean bpay;
	private String mobileNumber;
	private String emailAddress;
	private String vehiclePlate;
	private String uuid;
	
	/**
	 * cancel and silent are plain flags with no defaults set, so both start false.
	 */
	private boolean cancel;
	private boolean silent;
	/**
	 * Neither constructor sets this field, so it stays null until setSubscriptionType is called.
	 */
	private String subscriptionType;
	
	/**
	 * constructor initializing the instance of the class
	 * 
	 * @param firstName 		first name of the user
	 * @param surname			surname of the user
	 * @param dob				date of birth
	 * @param suburb			user suburb
	 * @param vehiclePlate		vehicle number plate
	 */
	public Subscription(String firstName, String surname, Date dob, String suburb, String vehiclePlate) {
		// This class is not Serializable. Registration keeps its subscription list transient, so
		// saving a Registration never tries to write these objects.
		super();
		this.firstName = firstName;
		this.surname = surname;
		this.dob = dob;
		this.suburb = suburb;
		this.vehiclePlate = vehiclePlate;	
	}
	
	/**
	 * no-argument constructor that implicitly calls the super-class parent
	 */
	public Subscription() {

	}
	
	/**
	 * getter method fetching the first name of the user
	 * 
	 * @return firstName
	 */
	public String getFirstName() {
		return firstName;
	}
	
	/**
	 * setter method for first name of the user
	 * @param firstName
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	/**
	 *  getter method fetching the surname of the user
	 *  
	 * @return surname
	 */
	public String getSurname() {
		return surname;
	}
	
	/**
	 * setter method for surname of the user
	 * @param surname
	 */
	public void setSurname(String surname) {
		this.surname = surname;
	}
	
	/**
	 *  getter method fetching the date of birth of the user
	 *  
	 * @return dob
	 */
	public Date getDob() {
		return dob;
	}
	
	/**
	 * setter method for date of birth of the user
	 * @param dob
	 */
	public void setDob(Date dob) {
		this.dob = dob;
	}

	/**
	 *  getter method fetching the user's suburb
	 *  
	 * @return suburb
	 */
	public String getSuburb() {
		return suburb;
	}
	
	/**
	 * setter method for suburb of the user
	 * 
	 * @param suburb
	 */
	public void setSuburb(String suburb) {
		this.suburb = suburb;
	}
	
	/**
	 *  getter method for the bpay flag
	 *  
	 * @return bpay (boolean)
	 */
	public boolean isBpay() {
		return bpay;
	}
	
	/**
	 * setter method for bpay 
	 * @param bpay
	 */
	public void setBpay(boolean bpay) {
		this.bpay = bpay;
	}
	
	/**
	 *  getter method fetching the mobile number of the user
	 *  
	 * @return mobileNumber
	 */
	public String getMobileNumber() {
		return mobileNumber;
	}
	
	/**
	 * setter method for user's mobile number
	 * 
	 * @param mobileNumber
	 */
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	
	/**
	 *  getter method fetching email address of the user
	 *  
	 * @return email address
	 */
	public String getEmailAddress() {
		return emailAddress;
	}
	
	/**
	 * setter method for user's email address
	 * 
	 * @param emailAddress
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	
	/**
	 * getter method returning vehicle number plate
	 * 
	 * @return vehicle plate number
	 */
	public String getVehiclePlate() {
		return vehiclePlate;
	}
	
	/**
	 * setter method for user vehicle plate number
	 * @param vehiclePlate
	 */
	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	/**
	 * getter method to determine whether subscription is cancelled
	 * @return
	 */
	public boolean isCancel() {
		return cancel;
	}

	/**
	 * setter method for cancel subscription
	 * @param cancel
	 */
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	/**
	 * returns uuid
	 * 
	 * @return uuid
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * setter method for uuid
	 * 
	 * @param uuid
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Getter method to check if the subscription is silent
	 * 
	 * @return silent
	 */
	public boolean isSilent() {
		return silent;
	}

	/**
	 * setter method for silence
	 * 
	 * @param silent
	 */
	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	/**
	 * getter method for subscription type
	 * 
	 * @return subscriptionType
	 */
	public String getSubscriptionType() {
		return subscriptionType;
	}

	/**
	 * setter method for subscription type
	 * 
	 * @param subscriptionType
	 */
	public void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}
	
	
}
