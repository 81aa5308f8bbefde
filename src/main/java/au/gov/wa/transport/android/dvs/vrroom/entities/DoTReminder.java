package au.gov.wa.transport.android.dvs.vrroom.entities;

import java.io.Serializable;

/**
 * DoT reminder entity class. An instance of this class contains information for 
 * sending reminder for Department of Transportation
 * 
 *
 */
public class DoTReminder implements Serializable {

	/**
	 * Registration stores its reminders in its serialized form, so this value must stay the same
	 * or stored data written with it can no longer be read back.
	 */
	private static final long serialVersionUID = 8447588173337672775L;
	
	/**
	 * DoT reminder types
	 *
	 */
	public enum DoTReminderType {
		/**
		 * The constant names are used as they are, in lower case. Renaming them changes name() and
		 * breaks any serialized data that holds them.
		 */
		email,
		sms
	}
	
	private String uuid;
	/**
	 * Registration always sets this to match the field that holds the reminder: email for
	 * emailReminder, sms for smsReminder.
	 */
	private DoTReminderType reminderType;
	private String address;
	
	/**
	 * constructor for DoT reminder. Initializes an instance of the DoT reminder
	 * 
	 * @param uuid unique identifier
	 * @param reminderType reminder type
	 * @param address reminder address
	 */
	public DoTReminder(String uuid, DoTReminderType reminderType, String address) {
		super();
		this.uuid = uuid;
		this.reminderType = reminderType;
		this.address = address;
	}
	
	/**
	 * getter method returning the unique identifier for a reminder
	 * 
	 * @return uuid
	 */
	public String getUuid() {
		return uuid;
	}
	
	/**
	 * set method to set unique identifier for a DoT reminder
	 * @param uuid 
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	/**
	 * getter method to return a DoT reminder type
	 * 
	 * @return DoTReminderType
	 */
	public DoTReminderType getReminderType() {
		return reminderType;
	}
	
	/**
	 * set method for DoT reminder type
	 * @param reminderType
	 */
	public void setReminderType(DoTReminderType reminderType) {
		this.reminderType = reminderType;
	}
	
	/**
	 * getter method for DoT reminder address
	 * @return address
	 */
	public String getAddress() {
		return address;
	}
	
	/**
	 *  set method for DoT reminder address
	 * @param address
	 */
	public void setAddress(String address) {
		this.address = address;
	}
}
