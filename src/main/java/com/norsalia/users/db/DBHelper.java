/*
 * Opens the local SQLite database xfcs.db and creates three tables on first use: a city table and
 * two cart tables, each keyed by a varchar(10) id with its other columns stored as strings. A
 * version change drops and recreates all three tables, which loses their rows.
 */
package com.norsalia.users.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

	
	public static final String TABLE_T_USECITY = "t_usecity";
	public static final String TABLE_T_YOUXUAN_CART ="t_youxuan_cart";
	public static final String TABLE_T_JIAZHENG_CART ="t_jiazheng_cart";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which empties
	 * every table.
	 */
	private static final int DATABASE_VERSION = 5;

	private static final String DATABASE_NAME = "xfcs.db";


	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Because id is declared varchar rather than INTEGER PRIMARY KEY, SQLite does not assign
		// it; inserts that leave id out store it as NULL.
		db.execSQL("CREATE TABLE  "+TABLE_T_USECITY+"(id varchar(10) primary key , name text ,code text ,cityname text)"); 
		db.execSQL("CREATE TABLE  "+TABLE_T_YOUXUAN_CART+"(id varchar(10) primary key , goods_id varchar,goods_num varchar,goods_price varchar,goods_original_price varchar,goods_type varchar)");
		db.execSQL("CREATE TABLE  "+TABLE_T_JIAZHENG_CART+"(id varchar(10) primary key , goods_id varchar,total_amount varchar,select_time varchar,sku_id varchar,quantity varchar,price varchar,type_id varchar)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Tables are dropped before onCreate runs because plain CREATE TABLE fails if the table
		// still exists.
		if (newVersion != oldVersion) {
			// 删除旧的表
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_T_USECITY);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_T_YOUXUAN_CART);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_T_JIAZHENG_CART);
			// 创建新的表
			onCreate(db);
		}
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

}
