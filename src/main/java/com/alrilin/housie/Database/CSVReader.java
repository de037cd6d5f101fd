package com.alrilin.housie.Database;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads comma-separated lines. Every field is kept, so an empty cell comes back as "".
 */
public class CSVReader {
	InputStream inputStream;

	public CSVReader(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	public List<String[]> read() {
		List<String[]> resultList = new ArrayList<String[]>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		try {
			String csvLine;
			while ((csvLine = reader.readLine()) != null) {
				// A negative limit keeps trailing empty fields.
				resultList.add(csvLine.split(",", -1));
			}
		} catch (IOException ex) {
			throw new RuntimeException("Error in reading CSV file: " + ex);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				throw new RuntimeException("Error while closing input stream: " + e);
			}
		}
		return resultList;
	}
}
