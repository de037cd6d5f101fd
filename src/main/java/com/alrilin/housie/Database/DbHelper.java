/*
 * Stores ticket rows in table housie_table1 of the SQLite database HSDB0048A and reads one row
 * back by id as 27 strings. AppLoader compares numberOfRows with the CSV row count and, when they
 * differ, calls dropTable, createTable and then insertRecord once per CSV row. Each write method
 * opens the writable database, and createTable and insertRecord close it when done.
 */
package com.alrilin.housie.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class DbHelper extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;
	/**
	 * Used both for SQLiteOpenHelper and for the file check in checkDataBase, so both refer to the
	 * same file.
	 */
	private static final String DATABASE_NAME = "HSDB0048A";
	/**
	 * Shared buffer that getNumbers fills and returns, so each call overwrites the array an
	 * earlier caller holds.
	 */
	String[] record = new String[27];
	SQLiteDatabase db;
	Context context;
	Cursor cursor;

	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	/**
	 * Left empty, so a newly created database has no table until createTable runs.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	public void createTable() {
		db = this.getWritableDatabase();
		String CREATE_BI_TABLE = "CREATE TABLE  IF NOT EXISTS housie_table1 ( id INTEGER PRIMARY KEY AUTOINCREMENT , "
				+ "cell1 TEXT   , cell2 TEXT   ,"
				+ "cell3 TEXT   , cell4 TEXT   ,  "
				+ "cell5 TEXT   , cell6 TEXT   , cell7 TEXT   , cell8 TEXT  "
				+ ", cell9 TEXT   , cell10 TEXT   ,"
				+ "cell11 TEXT   , cell12 TEXT   ,  "
				+ "cell13 TEXT   , cell14 TEXT   , cell15 TEXT   , cell16 TEXT  "
				+ ", cell17 TEXT   , cell18 TEXT   ,"
				+ "cell19 TEXT   , cell20 TEXT   ,  "
				+ "cell21 TEXT   , cell22 TEXT   , cell23 TEXT   , cell24 TEXT  "
				+ ", cell25 TEXT   , cell26 TEXT   ,"
				+ "cell27 TEXT  )   ";

		db.execSQL(CREATE_BI_TABLE);
		db.close();

	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + "housie_table1");
		// onCreate adds nothing, so after a version change the table stays absent until
		// createTable is called again.
		onCreate(db);
	}

	// Adding new ticket record
	public void insertRecord(BI bi) {
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("cell1", bi.get_cell1());
		values.put("cell2", bi.get_cell2());
		values.put("cell3", bi.get_cell3());
		values.put("cell4", bi.get_cell4());
		values.put("cell5", bi.get_cell5());
		values.put("cell6", bi.get_cell6());
		values.put("cell7", bi.get_cell7());
		values.put("cell8", bi.get_cell8());
		values.put("cell9", bi.get_cell9());
		values.put("cell10", bi.get_cell10());
		values.put("cell11", bi.get_cell11());
		values.put("cell12", bi.get_cell12());
		values.put("cell13", bi.get_cell13());
		values.put("cell14", bi.get_cell14());
		values.put("cell15", bi.get_cell15());
		values.put("cell16", bi.get_cell16());
		values.put("cell17", bi.get_cell17());
		values.put("cell18", bi.get_cell18());
		values.put("cell19", bi.get_cell19());
		values.put("cell20", bi.get_cell20());
		values.put("cell21", bi.get_cell21());
		values.put("cell22", bi.get_cell22());
		values.put("cell23", bi.get_cell23());
		values.put("cell24", bi.get_cell24());
		values.put("cell25", bi.get_cell25());
		values.put("cell26", bi.get_cell26());
		values.put("cell27", bi.get_cell27());
		// id is left out of the values, so AUTOINCREMENT assigns it; CONFLICT_IGNORE skips a row
		// that breaks a constraint instead of throwing.
		db.insertWithOnConflict("housie_table1", null, values,
				SQLiteDatabase.CONFLICT_IGNORE);
		db.close(); // Closing database connection
	}

	public int numberOfRows() {
		int rowCount1=0;
		// Checks the file first because getReadableDatabase would create an empty database when
		// none exists; with no file, the count is 0.
		if (checkDataBase()) {
			db = this.getReadableDatabase();
			String DATABASE_COMPARE = "select count(*) from housie_table1";
			rowCount1 = (int) DatabaseUtils.longForQuery(
					db, DATABASE_COMPARE,
					null);
		}
		return rowCount1;
	}
	
	public void dropTable() {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "housie_table1");
	}

	private boolean checkDataBase() {
		 File dbFile=context.getDatabasePath(DATABASE_NAME);
		 return dbFile.exists();
	}
	
	public String[] getNumbers(int ticketNumber) {
		db = this.getReadableDatabase();
		cursor = db.rawQuery("SELECT  * FROM housie_table1 where id='"+ticketNumber+"'", null);
		// If no row has this id, the loop is skipped and the buffer keeps its earlier values, or
		// 27 nulls on the first call.
		if (cursor != null && cursor.moveToFirst()) {
			int index = 1;
			do {
				// Column 0 is the id, the 27 cells follow it
				for (int i = 0; i < 27; i++) {
					// With index 1, i = 0 reads cell1 from column 1 and i = 26 reads cell27 from
					// column 27.
					record[i] = cursor.getString(i + index);
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return record;
	}

}
