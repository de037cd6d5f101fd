package com.alrilin.housie.Database;

import android.content.Context;

import com.alrilin.housie.R;

import java.io.InputStream;
import java.util.List;

/**
 * Fills the ticket table from the raw CSV, only when the table does not yet hold every CSV row.
 */
public class AppLoader {
	Context context;
	DbHelper dbHelper;
	String DB_NAME;
	private String record[];

	public AppLoader(Context context) {
		this.context = context;
		dbHelper = new DbHelper(context);
		DB_NAME = context.getResources().getString(R.string.db_name);
	}

	public void loadApp() {
		initialize();
	}

	public boolean isInitialized() {
		// A load cut short leaves only some rows, so only a full table counts as initialized.
		boolean initialized = (dbHelper.numberOfRows() == new CSVReader(context.getResources().openRawResource(R.raw.housiedb3_1)).read().size());
		return initialized;
	}

	public void initialize() {
		boolean isInitialized = isInitialized();
		
		// Dropping then creating rebuilds a partly filled table from scratch before loading.
		if (!isInitialized) {
			context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).close();
			destroy();
			dbHelper.createTable();
			loadAppData();
		}
	}
	
	/*
	 * Will read the housiedb3_1 file from res/raw and insert the records
	 * accordingly
	 */
	private void loadAppData() {
		InputStream inputStream = context.getResources().openRawResource(
				R.raw.housiedb3_1);
		CSVReader csvReader = new CSVReader(inputStream);
		List<String[]> resultList = csvReader.read();

		for (int i = 0; i < resultList.size(); i++) {
			record = resultList.get(i);
			// Each CSV row needs at least 27 fields, and a shorter row throws
			// ArrayIndexOutOfBoundsException. Field N goes to column cellN.
			dbHelper.insertRecord(new BI(record[0], record[1], record[2], record[3]
					, record[4], record[5], record[6], record[7], record[8]
					, record[9], record[10], record[11], record[12], record[13]
					, record[14], record[15], record[16], record[17], record[18]
					, record[19], record[20], record[21], record[22], record[23]
					, record[24], record[25], record[26]));
		}
	}

	public void destroy() {
		dbHelper.dropTable();
	}

	public void close() {
		if (null != dbHelper)
			dbHelper.close();
	}
}
