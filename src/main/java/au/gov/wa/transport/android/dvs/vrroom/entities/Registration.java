package au.gov.wa.transport.android.dvs.vrroom.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * This class provides information about a registration for a vehicle
 * 
 *
 */
public class Registration implements Serializable {
	/**
	 * date format
	 */
	private static final String dateFormat = "dd/MM/yyyy";

	/**
	 * Registrations are read back from a serialized list kept in shared preferences, so changing
	 * this value makes the stored list unreadable.
	 */
	private static final long serialVersionUID = 936045558786955545L;	

	public static String REGISTRATION = "REGISTRATION";

	private String uuid;
	protected Date expiry;
	/**
	 * when the registration was last checked
	 */
	protected Date lastChecked;
	private String plateNumber;
	/**
	 * subscribed for phone reminder
	 */
	private boolean phoneReminder;
	
	/**
	 * This field is transient, so it is null after deserialization. getSubscriptions() can return
	 * null even on a registration that was saved with subscriptions.
	 */
	private transient List<Subscription> subscriptions;
	private DoTReminder emailReminder;
	private DoTReminder smsReminder;

	/**
	 * initializes an instance of the Registration class
	 * 
	 * @param plateNumber
	 * @param expiry
	 */
	public Registration(String plateNumber, Date expiry) {
		this.expiry = expiry;
		this.plateNumber = plateNumber;
		// lastChecked starts at construction time, not at expiry or at any server check.
		lastChecked = new Date();
	}

	/**
	 * get method for unique identifier
	 * 
	 * @return
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * set method for unique identifier
	 * @param uuid
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * get method for expiry
	 * 
	 * @return
	 */
	public Date getExpiry() {
		return expiry;
	}

	/**
	 * set method for expiry
	 * 
	 * @param expiry
	 */
	public void setExpiry(Date expiry) {
		this.expiry = expiry;
	}

	/**
	 * get method for lastChecked date
	 * 
	 * @return
	 */
	public Date getLastChecked() {
		return lastChecked;
	}

	/**
	 * set method for lastChecked date
	 * 
	 * @param lastChecked
	 */
	public void setLastChecked(Date lastChecked) {
		this.lastChecked=lastChecked;
	}

	/**
	 * utility method to calculate days between two dates
	 * 
	 * @param d1
	 * @param d2
	 * @return
	 */
	private int daysBetween(Date d1, Date d2) {
		// Integer division truncates toward zero. For example, 36 hours apart gives 1, and a d2
		// that is 12 hours before d1 gives 0. The result is negative when d2 is a full day or more
		// before d1. A 23-hour day across a daylight-saving change counts as 0.
		return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
	}

	/**
	 * get method for plate number
	 * 
	 * @return
	 */
	public String getPlateNumber() {
		return plateNumber;
	}

	/**
	 * set method for plate number
	 * 
	 * @param plateNumber
	 */
	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}		

	/**
	 * checks whether phone reminder exists
	 * 
	 * @return
	 */
	public boolean hasPhoneReminder() {
		return phoneReminder;
	}

	/**
	 * set method for phone reminder
	 * 
	 * @param phoneReminder
	 */
	public void setPhoneReminder(boolean phoneReminder) {
		this.phoneReminder = phoneReminder;
	}

	/**
	 * get method for email reminder
	 * 
	 * @return
	 */
	public DoTReminder getEmailReminder() {
		return emailReminder;
	}

	/**
	 * set method for email reminder
	 * 
	 * @param uuid
	 * @param emailAddress
	 */
	public void setEmailReminder(String uuid,String emailAddress) {
		// This always replaces the whole email reminder object, so any earlier reminder uuid is
		// dropped.
		this.emailReminder = new DoTReminder(uuid,DoTReminder.DoTReminderType.email,emailAddress);
	}

	/**
	 * clears the email reminder
	 */
	public void clearEmailReminder() {
		this.emailReminder = null;
	}
		
	/**
	 * get method returning SMS reminders instance
	 * 
	 * @return
	 */
	public DoTReminder getSmsReminder() {
		return smsReminder;
	}
	
	/**
	 *  set method for SMS reminders instance
	 * @param uuid
	 * @param mobileNumber
	 */
	public void setSmsReminder(String uuid,String mobileNumber) {
		// This replaces any existing SMS reminder. The number is stored as the reminder's address.
		this.smsReminder = new DoTReminder(uuid,DoTReminder.DoTReminderType.sms,mobileNumber);
	}
	
	/**
	 * returns the transient list of subscriptions
	 * 
	 * @return subscriptions
	 */
	public List<Subscription> getSubscriptions() {
		return subscriptions;
	}
	
	/**
	 * clears the SMS reminder
	 */
	public void clearSmsReminder() {
		this.smsReminder = null;
	}
}
