/*
 * Carries one ticket row between the CSV loader and the database: an id plus 27 text cells.
 * AppLoader fills a new instance from the 27 fields of one CSV record, and DbHelper.insertRecord
 * copies each getter into the column with the same number. The getters and setters only read or
 * write their field, with no checks or conversion.
 */
package com.alrilin.housie.Database;

public class BI {
	
	/**
	 * Stays 0 unless setID is called; insertRecord never reads it, so the database assigns the row
	 * id itself.
	 */
	int _id;
	/**
	 * Cell N is stored in column cellN; each value keeps the text as read from the CSV and may be
	 * null.
	 */
	String _cell1,_cell2,_cell3,_cell4,_cell5,_cell6,_cell7,_cell8
	,_cell9,_cell10,_cell11,_cell12,_cell13,_cell14,_cell15,_cell16
	,_cell17,_cell18,_cell19,_cell20,_cell21,_cell22,_cell23,_cell24
	,_cell25,_cell26,_cell27;
	
	/**
	 * Leaves every cell null and the id 0; insertRecord would then store NULL in all 27 columns.
	 */
	public BI(){
		
	}
	/**
	 * Argument order is column order: AppLoader passes record[0] as cell1 through record[26] as
	 * cell27, so swapping two arguments would put their values in each other's columns.
	 */
	public BI(String cell1,String cell2,String cell3,String cell4
			,String cell5,String cell6,String cell7,String cell8
			,String cell9,String cell10,String cell11,String cell12
			,String cell13,String cell14,String cell15,String cell16
			,String cell17,String cell18,String cell19,String cell20
			,String cell21,String cell22,String cell23,String cell24
			,String cell25,String cell26,String cell27
			){		
		
		this._cell1 = cell1;
		this._cell2 = cell2;
		this._cell3 = cell3;
		this._cell4 = cell4;
		this._cell5 = cell5;	
		this._cell6 = cell6;
		this._cell7 = cell7;
		this._cell8 = cell8;
		this._cell9 = cell9;
		this._cell10 = cell10;
		this._cell11 = cell11;
		this._cell12 = cell12;
		this._cell13 = cell13;
		this._cell14 = cell14;
		this._cell15 = cell15;	
		this._cell16 = cell16;
		this._cell17 = cell17;
		this._cell18 = cell18;
		this._cell19 = cell19;
		this._cell20 = cell20;
		this._cell21 = cell21;
		this._cell22 = cell22;
		this._cell23 = cell23;
		this._cell24 = cell24;
		this._cell25 = cell25;	
		this._cell26 = cell26;
		this._cell27 = cell27;
	}

	/**
	 * Returns the id last given to setID, or 0 if none was given.
	 */
	public int getID() {
		return _id;
	}

	public void setID(int id) {
		this._id = id;
	}

	/**
	 * The cell getters are what insertRecord copies into ContentValues, one key per column.
	 */
	public String get_cell1() {
		return _cell1;
	}

	public String get_cell2() {
		return _cell2;
	}

	public String get_cell3() {
		return _cell3;
	}

	public String get_cell4() {
		return _cell4;
	}

	public String get_cell5() {
		return _cell5;
	}

	public String get_cell6() {
		return _cell6;
	}

	public String get_cell7() {
		return _cell7;
	}

	public String get_cell8() {
		return _cell8;
	}

	public String get_cell9() {
		return _cell9;
	}

	public String get_cell10() {
		return _cell10;
	}

	public String get_cell11() {
		return _cell11;
	}

	public String get_cell12() {
		return _cell12;
	}

	public String get_cell13() {
		return _cell13;
	}

	public String get_cell14() {
		return _cell14;
	}

	public String get_cell15() {
		return _cell15;
	}

	public String get_cell16() {
		return _cell16;
	}

	public String get_cell17() {
		return _cell17;
	}

	public String get_cell18() {
		return _cell18;
	}

	public String get_cell19() {
		return _cell19;
	}

	public String get_cell20() {
		return _cell20;
	}

	public String get_cell21() {
		return _cell21;
	}

	public String get_cell22() {
		return _cell22;
	}

	public String get_cell23() {
		return _cell23;
	}

	public String get_cell24() {
		return _cell24;
	}

	public String get_cell25() {
		return _cell25;
	}

	public String get_cell26() {
		return _cell26;
	}

	public String get_cell27() {
		return _cell27;
	}

	/**
	 * The setters change a cell after construction; a change reaches the database only if the
	 * object is passed to insertRecord afterwards.
	 */
	public void set_cell1(String _cell1) {
		this._cell1 = _cell1;
	}

	public void set_cell2(String _cell2) {
		this._cell2 = _cell2;
	}

	public void set_cell3(String _cell3) {
		this._cell3 = _cell3;
	}

	public void set_cell4(String _cell4) {
		this._cell4 = _cell4;
	}

	public void set_cell5(String _cell5) {
		this._cell5 = _cell5;
	}

	public void set_cell6(String _cell6) {
		this._cell6 = _cell6;
	}

	public void set_cell7(String _cell7) {
		this._cell7 = _cell7;
	}

	public void set_cell8(String _cell8) {
		this._cell8 = _cell8;
	}

	public void set_cell9(String _cell9) {
		this._cell9 = _cell9;
	}

	public void set_cell10(String _cell10) {
		this._cell10 = _cell10;
	}

	public void set_cell11(String _cell11) {
		this._cell11 = _cell11;
	}

	public void set_cell12(String _cell12) {
		this._cell12 = _cell12;
	}

	public void set_cell13(String _cell13) {
		this._cell13 = _cell13;
	}

	public void set_cell14(String _cell14) {
		this._cell14 = _cell14;
	}

	public void set_cell15(String _cell15) {
		this._cell15 = _cell15;
	}

	public void set_cell16(String _cell16) {
		this._cell16 = _cell16;
	}

	public void set_cell17(String _cell17) {
		this._cell17 = _cell17;
	}

	public void set_cell18(String _cell18) {
		this._cell18 = _cell18;
	}

	public void set_cell19(String _cell19) {
		this._cell19 = _cell19;
	}

	public void set_cell20(String _cell20) {
		this._cell20 = _cell20;
	}

	public void set_cell21(String _cell21) {
		this._cell21 = _cell21;
	}

	public void set_cell22(String _cell22) {
		this._cell22 = _cell22;
	}

	public void set_cell23(String _cell23) {
		this._cell23 = _cell23;
	}

	public void set_cell24(String _cell24) {
		this._cell24 = _cell24;
	}

	public void set_cell25(String _cell25) {
		this._cell25 = _cell25;
	}

	public void set_cell26(String _cell26) {
		this._cell26 = _cell26;
	}

	public void set_cell27(String _cell27) {
		this._cell27 = _cell27;
	}

}
