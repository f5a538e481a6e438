/*
 * Runs every read and write for the city table and the two cart tables on one writable database
 * handle, which is opened in the constructor and shared until setClose. City rows are built from
 * caller-given column and value arrays. Cart rows are mapped to and from YxGoodsSaveBean and
 * JzGoodsSaveBean, with each column stored as a string. Before a cart insert, the goods' earlier
 * rows are removed: by goods id for the jiazheng cart, and by goods id and type for the youxuan
 * cart. List reads stop after six beans.
 */
package com.norsalia.users.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norsalia.users.beans.YxGoodsSaveBean;
import com.norsalia.users.beans.jiazheng.JzGoodsSaveBean;

import java.util.ArrayList;

public class DBTools {

	private SQLiteDatabase db;
	private DBHelper dbHelper;
	
	public DBTools(Context context) {
		dbHelper = new DBHelper(context);
		// On its first call this creates or upgrades the file through DBHelper, so constructing
		// DBTools can run onCreate or onUpgrade and does disk work on the calling thread.
		db = dbHelper.getWritableDatabase();
	}
	
	
	/**
	 * Puts each cols[i] with args[i] into one new city row, so cols {"code","name"} with args
	 * {"101","A"} makes a row with code 101 and name A; args shorter than cols throws
	 * ArrayIndexOutOfBoundsException, and extra args are ignored.
	 */
	public void addData(String[] cols, String[] args) {
		ContentValues cv = new ContentValues();
		for(int i = 0;i<cols.length;i++)
		{
			 cv.put(cols[i], args[i]);
		}
		db.insert(DBHelper.TABLE_T_USECITY, null, cv);
		cv.clear();
	}


	/**
	 * whereClause uses ? placeholders filled from whereArgs, and a null clause deletes every city
	 * row; returns the number of rows removed.
	 */
	public int delData(String whereClause, String[] whereArgs) {

		return db.delete(DBHelper.TABLE_T_USECITY, whereClause, whereArgs);

	}
	
	/**
	 * set and where are pasted into the SQL text as given, so only ? placeholders inside them are
	 * bound from args, in order.
	 */
	public void update(String set,String where,String[] args)
	{
		db.execSQL("update " + DBHelper.TABLE_T_USECITY + " set "+set+" where "+where, args);
	}

	public ArrayList<YxGoodsSaveBean> getYxGoodsList(int goodsQueryType){
		ArrayList<YxGoodsSaveBean> data = new ArrayList<>();
		// goods_type is stored as text, so the int is compared in its string form; no order is
		// requested, so rows come back in whatever order SQLite gives.
		Cursor cursor = db.query(DBHelper.TABLE_T_YOUXUAN_CART, null, "goods_type = ?", new String[]{String.valueOf(goodsQueryType)}, null, null, null);
		// The size check stops after six beans even when more rows match.
		while(cursor.moveToNext()&&data.size()<6)
		{

			YxGoodsSaveBean goodsSaveBean = new YxGoodsSaveBean();
			String goodsId = cursor.getString(cursor.getColumnIndex("goods_id"));
			String goodsNum = cursor.getString(cursor.getColumnIndex("goods_num"));
			String goodsPrice = cursor.getString(cursor.getColumnIndex("goods_price"));
			String goodsOriginalPrice = cursor.getString(cursor.getColumnIndex("goods_original_price"));
			String goods_type = cursor.getString(cursor.getColumnIndex("goods_type"));
			goodsSaveBean.setGoodsPirce(goodsPrice);
			goodsSaveBean.setGoodsOriginalPrice(goodsOriginalPrice);
			goodsSaveBean.setNum(goodsNum);
			// parseInt throws NumberFormatException when a stored goods_type is null or not
			// numeric, which ends the whole read.
			goodsSaveBean.setGoodsType(Integer.parseInt(goods_type));
			goodsSaveBean.setGoodsId(goodsId);
			data.add(goodsSaveBean);
		}
		cursor.close();
		return data;
	}
	
	/**
	 * Matches on goods id alone, so when one goods is saved under several types, the row SQLite
	 * yields first decides the result; returns null when nothing matches.
	 */
	public YxGoodsSaveBean getYxGoodsByGoodsId(String goodsId){
		Cursor cursor = db.query(DBHelper.TABLE_T_YOUXUAN_CART, null, "goods_id = ? ", new String[]{goodsId}, null, null, null);
		// Returns only the first matching row.
		if(cursor.moveToNext())
		{
			YxGoodsSaveBean goodsSaveBean = new YxGoodsSaveBean();
			int id = cursor.getInt(cursor.getColumnIndex("id"));
			String goods_id = cursor.getString(cursor.getColumnIndex("goods_id"));
			String goodsNum = cursor.getString(cursor.getColumnIndex("goods_num"));
			String goodsPrice = cursor.getString(cursor.getColumnIndex("goods_price"));
			String goodsOriginalPrice = cursor.getString(cursor.getColumnIndex("goods_original_price"));
			String goods_type = cursor.getString(cursor.getColumnIndex("goods_type"));
			goodsSaveBean.setGoodsType(Integer.parseInt(goods_type));
			goodsSaveBean.setGoodsPirce(goodsPrice);
			goodsSaveBean.setGoodsOriginalPrice(goodsOriginalPrice);
			goodsSaveBean.setNum(goodsNum);
			goodsSaveBean.setGoodsId(goods_id);
			cursor.close();
			return goodsSaveBean;
		}
		cursor.close();
		return null;
	}

	//通过商品id+商品类型查询
	public YxGoodsSaveBean getYxGoodsByGoodsId(String goodsId,int goodsType){
		// Adds goods_type to the match, the same pair the two-argument delYouCartGoods deletes by.
		Cursor cursor = db.query(DBHelper.TABLE_T_YOUXUAN_CART, null, "goods_id = ? and goods_type= ?", new String[]{goodsId, String.valueOf(goodsType)}, null, null, null);
		if(cursor.moveToNext())
		{
			YxGoodsSaveBean goodsSaveBean = new YxGoodsSaveBean();
			int id = cursor.getInt(cursor.getColumnIndex("id"));
			String goods_id = cursor.getString(cursor.getColumnIndex("goods_id"));
			String goodsNum = cursor.getString(cursor.getColumnIndex("goods_num"));
			String goodsPrice = cursor.getString(cursor.getColumnIndex("goods_price"));
			String goodsOriginalPrice = cursor.getString(cursor.getColumnIndex("goods_original_price"));
			String goods_type = cursor.getString(cursor.getColumnIndex("goods_type"));
			goodsSaveBean.setGoodsType(Integer.parseInt(goods_type));
			goodsSaveBean.setGoodsPirce(goodsPrice);
			goodsSaveBean.setGoodsOriginalPrice(goodsOriginalPrice);
			goodsSaveBean.setNum(goodsNum);
			goodsSaveBean.setGoodsId(goods_id);
			cursor.close();
			return goodsSaveBean;
		}
		cursor.close();
		return null;
	}
	
	
	
	/**
	 * Removes every city row with this code, logs the count at error level and returns it.
	 */
	public int delData(String cityCode) {
		int back = db.delete(DBHelper.TABLE_T_USECITY, "code = ?", new String[]{cityCode});
		Log.e("--Main--", "==============删除了======================"+back);
		return back;
	}

	/**
	 * Removes the goods under every type at once, unlike the overload below, which keeps rows of
	 * other types.
	 */
	public int delYouCartGoods(String goodsId) {
		int back = db.delete(DBHelper.TABLE_T_YOUXUAN_CART, "goods_id = ?", new String[]{goodsId});
		Log.e("--Main--", "==============删除了======================"+back);
		return back;
	}

	//通过goodsId+goodsType  删除
	public int delYouCartGoods(String goodsId,int goodsType) {
		int back = db.delete(DBHelper.TABLE_T_YOUXUAN_CART, "goods_id = ? and goods_type=?", new String[]{goodsId, String.valueOf(goodsType)});
		Log.e("--Main--", "==============删除了======================"+back);
		return back;
	}

	public long insertYouxuanCartData(YxGoodsSaveBean goodsBean) {

		// The existence test ignores type, but the delete needs a matching type. Goods 12 saved
		// with type 1 and then inserted with type 2 therefore keeps both rows, while a re-insert
		// with type 1 replaces the old row.
		if(selectGoodsIsExist(goodsBean.getGoodsId())){
			delYouCartGoods(goodsBean.getGoodsId(), goodsBean.getGoodsType());
		}

		ContentValues cv = new ContentValues();
		cv.put("goods_id", goodsBean.getGoodsId());
		cv.put("goods_num", goodsBean.getNum());
		cv.put("goods_price",goodsBean.getGoodsPirce());
		cv.put("goods_original_price",goodsBean.getGoodsOriginalPrice());
		cv.put("goods_type",String.valueOf(goodsBean.getGoodsType()));
	    // Returns the new row id, or -1 when the insert fails.
	    return db.insert(DBHelper.TABLE_T_YOUXUAN_CART, null, cv);
	}



//	家政数据库操作
	/**
	 * 家政数据查询 只需查询6个数据
	 */

	public ArrayList<JzGoodsSaveBean> getJzGoodsList(){
		ArrayList<JzGoodsSaveBean> data = new ArrayList<>();
		// Reads the whole table with no filter or ordering, so when more than six rows exist,
		// which six come back is not defined.
		Cursor cursor = db.query(DBHelper.TABLE_T_JIAZHENG_CART, null,null, null, null, null, null);
		while(cursor.moveToNext()&&data.size()<6)
		{
			JzGoodsSaveBean goodsSaveBean = new JzGoodsSaveBean();
			String goods_id = cursor.getString(cursor.getColumnIndex("goods_id"));
			String total_amount = cursor.getString(cursor.getColumnIndex("total_amount"));
			String select_time = cursor.getString(cursor.getColumnIndex("select_time"));
			String sku_id = cursor.getString(cursor.getColumnIndex("sku_id"));
			String quantity = cursor.getString(cursor.getColumnIndex("quantity"));
			String price = cursor.getString(cursor.getColumnIndex("price"));
			String type_id = cursor.getString(cursor.getColumnIndex("type_id"));

			goodsSaveBean.setGoodsId(goods_id);
			goodsSaveBean.setTotalAmount(total_amount);
			goodsSaveBean.setSelectTime(select_time);
			goodsSaveBean.setSkuId(sku_id);
			goodsSaveBean.setQuantity(quantity);
			goodsSaveBean.setPrice(price);
			goodsSaveBean.setTypeId(type_id);
			data.add(goodsSaveBean);
		}
		cursor.close();
		return data;
	}

	/**
	 * 插入家政数据库数据
	 * @param jzGoodsSaveBean
	 * @return
	 */
	public long insertJzCartData(JzGoodsSaveBean jzGoodsSaveBean){
		// Replaces the goods' earlier row, if any.
		delJzCartGoods(jzGoodsSaveBean.getGoodsId());
		ContentValues cv = new ContentValues();
		cv.put("goods_id", jzGoodsSaveBean.getGoodsId());
		cv.put("total_amount", jzGoodsSaveBean.getTotalAmount());
		cv.put("select_time", jzGoodsSaveBean.getSelectTime());
		cv.put("sku_id",jzGoodsSaveBean.getSkuId());
		cv.put("quantity",jzGoodsSaveBean.getQuantity());
		cv.put("price",String.valueOf(jzGoodsSaveBean.getPrice()));
		cv.put("type_id",String.valueOf(jzGoodsSaveBean.getTypeId()));
		// The delete and this insert run outside a transaction, so if this insert fails and
		// returns -1, the goods is left with no row.
		return db.insert(DBHelper.TABLE_T_JIAZHENG_CART, null, cv);
	}

	/**
	 * 删除家政商品
	 * @param goodsId
	 * @return
	 */
	public int delJzCartGoods(String goodsId) {
		// Matches on goods id only, whatever the sku or type, which is how insertJzCartData keeps
		// at most one row per goods.
		int back = db.delete(DBHelper.TABLE_T_JIAZHENG_CART, "goods_id = ?", new String[]{goodsId});
		Log.e("--Main--", "==============删除了======================"+back);
		return back;
	}


	/**
	 * True when at least one city row has this name.
	 */
	public boolean selectisData(String cityName) {
		Cursor cursor = db.query(DBHelper.TABLE_T_USECITY, null, "cityname = ?", 
				new String[]{cityName},null, null, null);
		
		boolean exists = false;
		if(cursor.moveToNext())
		{
			exists = true;
		}
		cursor.close();
		return exists;
	}

	/**
	 * Looks at goods id only and ignores goods_type; insertYouxuanCartData uses it to decide
	 * whether to delete first.
	 */
	public boolean selectGoodsIsExist(String goodsId) {
		Cursor cursor = db.query(DBHelper.TABLE_T_YOUXUAN_CART, null, "goods_id = ?",
				new String[]{goodsId},null, null, null);

		boolean exists = false;
		if(cursor.moveToNext())
		{
			exists = true;
		}
		cursor.close();
		return exists;
	}

	/**
	 * Closes the shared handle, and nothing reopens it, so every later call on this instance fails
	 * on the closed database.
	 */
	public void setClose() {
		if (db != null) {
			db.close();
		}
	}


}
