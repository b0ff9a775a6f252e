/*
 * Wraps one SQLite database with four tables through SQLiteOpenHelper. Messages carry most of the
 * traffic: addNode writes a VendorBean into messages, getAllNotifications and getAllMessages read
 * rows back into beans, and the seen-status methods count and flip a Y/N flag. The contacts,
 * frequests and notifications tables are only created, dropped, counted or looked up by ID. Some
 * methods close the database after use and others leave it open; the helper reopens it on the next
 * getWritableDatabase or getReadableDatabase call.
 */
package com.daldalin.scratchandwin;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "MilnaaDB";

	// Contacts table name
	private static final String TABLE_CONTACTS = "contacts";
	/**
	 * frequests and notifications are created with identical column lists, and both differ from
	 * contacts and messages.
	 */
	private static final String TABLE_MESSAGES = "messages";
	private static final String TABLE_NODE_USER = "node_user";
	private static final String TABLE_FREQUEST = "frequests";
	private static final String TABLE_NOTIFICATION = "notifications";

	// Contacts Table Columns names
	private static final String KEY_NAME = "name";
	private static final String KEY_PH_NO = "phone_number";
	/**
	 * Matches the ID primary key column that every table here declares; ifExists filters on it.
	 */
	private static final String KEY_ID = "ID";

	public static final String mypreference = "mypref";
	

	Context ctx;
	SharedPreferences sharedpreferences;

	Context context;
	public static long lastIdFreq,lastIdNotify;
	
	/**
	 * Passes a null cursor factory and version 1. SQLiteOpenHelper calls onCreate when the
	 * database file is first created and onUpgrade when DATABASE_VERSION rises above the stored
	 * version.
	 */
	public DatabaseHandler(Context ctx) {
		super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
		this.ctx = ctx;
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS makes each CREATE a no-op for a table that is already present. ID is
		// INTEGER PRIMARY KEY, so SQLite assigns it as the rowid when an insert omits it, giving
		// increasing values.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS
				+ "(ID INTEGER PRIMARY KEY,UserId" + " VARCHAR," + "AuthorName" + " VARCHAR,"
				+ "AvatarPath" + " VARCHAR," + "CreationDate" + " VARCHAR," + "ImagePath"
				+ " VARCHAR," + "LikeStaus" + " VARCHAR," + "Title" + " VARCHAR);";
		db.execSQL(CREATE_CONTACTS_TABLE);

		// Column order matters here: getAllNotifications reads this table by position, from 0 for
		// ID through 14 for IsAccepted.
		String CREATE_MSG_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_MESSAGES
				+ "(ID INTEGER PRIMARY KEY," + "note_id" + " VARCHAR," + "title" + " VARCHAR," + "message" + " VARCHAR,"
				+ "image_url" + " VARCHAR," + "expire_date" + " VARCHAR," + "posted_date"
				+ " VARCHAR," + "guid" + " VARCHAR," + "buy_url" + " VARCHAR," + "couponcode" + " VARCHAR,"
				+ "discount" + " VARCHAR," + "type" + " VARCHAR," + "timestamp" + " VARCHAR,"+"SeenStatus" + " VARCHAR,"+"IsAccepted" + " VARCHAR);";
		db.execSQL(CREATE_MSG_TABLE);

		String CREATE_FREQUEST_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_FREQUEST
				+ "(ID INTEGER PRIMARY KEY," + "UserId" + " VARCHAR," + "UserFullName"
				+ " VARCHAR," + "ProfilePicture" + " VARCHAR," + "UserName" + " VARCHAR,"
				+ "Country" + " VARCHAR," + "Gender" + " VARCHAR," + "SeenStatus" + " VARCHAR,"+"IsAccepted" + " VARCHAR);";
		db.execSQL(CREATE_FREQUEST_TABLE);

		String CREATE_NOTIFY_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION
				+ "(ID INTEGER PRIMARY KEY," + "UserId" + " VARCHAR," + "UserFullName"
				+ " VARCHAR," + "ProfilePicture" + " VARCHAR," + "UserName" + " VARCHAR,"
				+ "Country" + " VARCHAR," + "Gender" + " VARCHAR," + "SeenStatus" + " VARCHAR,"+"IsAccepted" + " VARCHAR);";
		db.execSQL(CREATE_NOTIFY_TABLE);

		ctx = context;
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Drops and recreates three tables, emptying them; messages is left untouched.
	 */
	public void resetDatabase() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FREQUEST);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);

		String CREATE_CONTACTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS
				+ "(ID INTEGER PRIMARY KEY,UserId" + " VARCHAR," + "AuthorName" + " VARCHAR,"
				+ "AvatarPath" + " VARCHAR," + "CreationDate" + " VARCHAR," + "ImagePath"
				+ " VARCHAR," + "LikeStaus" + " VARCHAR," + "Title" + " VARCHAR);";
		db.execSQL(CREATE_CONTACTS_TABLE);

		String CREATE_FREQUEST_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_FREQUEST
				+ "(ID INTEGER PRIMARY KEY," + "UserId" + " VARCHAR," + "UserFullName"
				+ " VARCHAR," + "ProfilePicture" + " VARCHAR," + "UserName" + " VARCHAR,"
				+ "Country" + " VARCHAR," + "Gender" + " VARCHAR," + "SeenStatus" + " VARCHAR,"+"IsAccepted" + " VARCHAR);";
		db.execSQL(CREATE_FREQUEST_TABLE);

		String CREATE_NOTIFY_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION
				+ "(ID INTEGER PRIMARY KEY," + "UserId" + " VARCHAR," + "UserFullName"
				+ " VARCHAR," + "ProfilePicture" + " VARCHAR," + "UserName" + " VARCHAR,"
				+ "Country" + " VARCHAR," + "Gender" + " VARCHAR," + "SeenStatus" + " VARCHAR,"+"IsAccepted" + " VARCHAR);";
		db.execSQL(CREATE_NOTIFY_TABLE);

		db.close();
	}

	/**
	 * Inserts one message row and returns its new row ID as text, or "-1" when
	 * SQLiteDatabase.insert fails.
	 */
	public String addNode(VendorBean userDetails ) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		String CREATE_NOTIFY_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_MESSAGES
				+ "(ID INTEGER PRIMARY KEY," + "note_id" + " VARCHAR," + "title" + " VARCHAR," + "message" + " VARCHAR,"
				+ "image_url" + " VARCHAR," + "expire_date" + " VARCHAR," + "posted_date"
				+ " VARCHAR," + "guid" + " VARCHAR," + "buy_url" + " VARCHAR," + "couponcode" + " VARCHAR,"
				+ "discount" + " VARCHAR," + "type" + " VARCHAR," + "timestamp" + " VARCHAR,"+"SeenStatus" + " VARCHAR,"+"IsAccepted" + " VARCHAR);";
		// Creates messages if it is missing, so the insert still works if that table has been
		// dropped since onCreate.
		db.execSQL(CREATE_NOTIFY_TABLE);


		// Bean getters map to columns by this fixed pairing, for example getRank to note_id and
		// getFlag to expire_date. getAllNotifications reverses the same pairing, so the two must
		// change together.
		values.put("note_id", userDetails.getRank());
		values.put("title", userDetails.getCountry());
		values.put("message", userDetails.getPopulation());
		values.put("image_url", userDetails.getStats());
		values.put("expire_date", userDetails.getFlag());
		values.put("posted_date", userDetails.getUidno());
		values.put("guid", userDetails.getImage());
		values.put("buy_url", userDetails.getLikes());
		values.put("couponcode", userDetails.getLikscount());
		values.put("discount", userDetails.getFollowstatus());
		values.put("type", userDetails.getEnttitle());
		values.put("timestamp", userDetails.getComments());
		values.put("SeenStatus", userDetails.getLikstatus());
		// IsAccepted is always stored as an empty string.
		values.put("IsAccepted", "");

		// insert messages
		long insert_id = db.insert(TABLE_MESSAGES, null, values);
		db.close();
		return String.valueOf(insert_id);
	}

	/**
	 * Returns every message row, newest first by ID; an empty table gives an empty list. The
	 * positional reads match addNode's pairing, for example index 5 (expire_date) goes back into
	 * setFlag. IsAccepted at index 14 is not read.
	 */
	public ArrayList<VendorBean> getAllNotifications() {
		ArrayList<VendorBean> userlist = new ArrayList<VendorBean>();
		String selectQuery = "SELECT  * FROM " + TABLE_MESSAGES+" ORDER BY ID DESC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {

			do {
				VendorBean map = new VendorBean();
				map.setRank(cursor.getString(1));
				map.setCountry(cursor.getString(2));
				map.setPopulation(cursor.getString(3));
				map.setFlag(cursor.getString(5));
				map.setStats(cursor.getString(4));
				map.setUidno(cursor.getString(6));
				map.setImage(cursor.getString(7));
				map.setLikes(cursor.getString(8));
				map.setLikscount(cursor.getString(9));
				map.setFollowstatus(cursor.getString(10));
				map.setComments(cursor.getString(12));
				map.setEnttitle(cursor.getString(11));
				map.setLikstatus(cursor.getString(13));

				userlist.add(map);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return userlist;
	}

	/**
	 * Returns the rows whose note_id equals link_id, oldest first; String.valueOf turns a null
	 * argument into the text "null". Its positional mapping differs from getAllNotifications: rank
	 * and country both get the row ID, population gets note_id, and only columns 0 to 7 are read.
	 * Beans from the two methods therefore hold different data in the same fields.
	 */
	public ArrayList<VendorBean> getAllMessages(String link_id) {
		ArrayList<VendorBean> userlist = new ArrayList<VendorBean>();
		String selectQuery = "SELECT  * FROM " + TABLE_MESSAGES + " WHERE note_id = ? ORDER BY ID ASC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(link_id) });
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				VendorBean map = new VendorBean();
				map.setRank(cursor.getString(0));
				map.setCountry(cursor.getString(0));
				map.setPopulation(cursor.getString(1));
				map.setFlag(cursor.getString(2));
				map.setStats(cursor.getString(3));
				map.setUidno(cursor.getString(4));
				map.setImage(cursor.getString(5));
				map.setLikes(cursor.getString(6));
				map.setComments(cursor.getString(7));

				userlist.add(map);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return userlist;
	}

	/**
	 * Walks every frequests row in ascending ID order and keeps the last ID seen, which is the
	 * highest. An empty table returns "". The database is left open.
	 */
	public String getLastFreqId() {
		String lastId = "";
		String selectQuery = "SELECT  * FROM " + TABLE_FREQUEST + " ORDER BY ID ASC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// the last row holds the highest ID
		if (cursor.moveToFirst()) {
			do {

				lastId = cursor.getString(0);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return lastId;
	}

	/**
	 * Same scan as getLastFreqId, over the notifications table, with the same "" result when the
	 * table is empty.
	 */
	public String getLastNotifyId() {
		String lastId = "";
		String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION + " ORDER BY ID ASC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// the last row holds the highest ID
		if (cursor.moveToFirst()) {
			do {

				lastId = cursor.getString(0);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return lastId;
	}

	/**
	 * Counts messages whose SeenStatus is exactly 'N'. addNode fills SeenStatus from getLikstatus,
	 * so only rows inserted with that value are counted. The whole result set is built just to
	 * read its row count.
	 */
	public int getUnseenCount() {

		String selectQuery = "SELECT  * FROM " + TABLE_MESSAGES+" WHERE SeenStatus = 'N'";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor mCount= db.rawQuery(selectQuery, null);

		int count=mCount.getCount();
		mCount.close();

		return count;

	}

	/**
	 * Marks every unseen message as seen in one statement, so getUnseenCount returns 0 afterwards.
	 */
	public void updateSeenStatus() {
		String updateQuery = "UPDATE " + TABLE_MESSAGES + " SET SeenStatus = 'Y' WHERE SeenStatus = 'N'";
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(updateQuery);
		db.close();
	}

	/**
	 * Binds noteid as a parameter. Every row that shares that note_id is marked, not just one.
	 */
	public void updateSeenSingle(String noteid) {
		String updateQuery = "UPDATE " + TABLE_MESSAGES + " SET SeenStatus = 'Y' WHERE note_id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(updateQuery, new Object[] { String.valueOf(noteid) });
		db.close();
	}

	/**
	 * Despite the name, returns true when contacts holds a row whose ID equals noteid. It closes
	 * the database on both return paths.
	 */
	public boolean ifNoExists(String noteid) {

		String selectString = "SELECT * FROM " + TABLE_CONTACTS + " WHERE ID = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectString, new String[] { String.valueOf(noteid) });

		// if TABLE has rows
		if (cursor.getCount() > 0) {

			cursor.close();
			db.close();
			return true;
		}

		cursor.close();
		db.close();
		return false;
	}

	/**
	 * Same test as ifNoExists, done through query() on KEY_ID with auth_id bound as a selection
	 * argument, but this one leaves the database open.
	 */
	public boolean ifExists(String auth_id) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.query(TABLE_CONTACTS, new String[] { KEY_ID }, KEY_ID + "=?",
				new String[] { auth_id }, null, null, null, null);

		if (cursor != null && cursor.getCount() > 0) {
			cursor.close();
			return true;
		}
		cursor.close();
		return false;
	}

	/**
	 * Counts all contacts rows through a readable handle, loading every row into the cursor to get
	 * the count.
	 */
	public int getContactsCount() {
		String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
}
