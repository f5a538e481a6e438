/*
 * Tests DBTools against the application context in three areas. The used-cities table is written
 * with column and value arrays and looked up by city name. The group-buy cart is keyed by goods id
 * and goods type. The housekeeping cart is keyed by goods id. Each test gets its own DBTools
 * through the field initializer, and each reads back what it wrote through the same instance.
 */
package com.norsalia.users.start;

import com.norsalia.users.beans.YxGoodsSaveBean;
import com.norsalia.users.beans.jiazheng.JzGoodsSaveBean;
import com.norsalia.users.db.DBTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local database: used cities, the group-buy cart and the housekeeping cart. */
@RunWith(RobolectricTestRunner.class)
public class DbTest {

    private final DBTools db = new DBTools(RuntimeEnvironment.getApplication());

    /**
     * Fills the price fields as well, since getYxGoodsByGoodsId("g1") later reads the price back.
     */
    private static YxGoodsSaveBean yx(String id, int type, String num) {
        YxGoodsSaveBean bean = new YxGoodsSaveBean();
        bean.setGoodsId(id);
        bean.setGoodsType(type);
        bean.setNum(num);
        bean.setGoodsPirce("9.9");
        bean.setGoodsOriginalPrice("12");
        return bean;
    }

    @Test
    public void usedCities() {
        String[] cols = {"name", "code", "cityname"};
        // The values are matched to the columns by index.
        db.addData(cols, new String[]{"杭州", "330100", "杭州市"});
        assertTrue(db.selectisData("杭州市"));
        // The first argument is the set clause and the second the where clause. The values fill
        // the "?" marks in order: the new city name for the set, "330100" for the where.
        db.update("cityname = ?", "code = ?", new String[]{"杭州城", "330100"});
        assertFalse(db.selectisData("杭州市"));
        assertTrue(db.selectisData("杭州城"));
        // Deletes by code and returns the number of rows removed. The overload at the next delete
        // takes its own where clause and arguments.
        assertEquals(1, db.delData("330100"));
        assertFalse(db.selectisData("杭州城"));
        db.addData(cols, new String[]{"宁波", "330200", "宁波市"});
        assertEquals(1, db.delData("name = ?", new String[]{"宁波"}));
        assertFalse(db.selectisData("宁波市"));
    }

    @Test
    public void groupBuyCart() {
        // A second insert with the same id and type replaces the quantity rather than adding to
        // it: 2 then 3 leaves "3". The same id with type 2 is stored separately.
        db.insertYouxuanCartData(yx("g1", 1, "2"));
        db.insertYouxuanCartData(yx("g1", 1, "3"));
        db.insertYouxuanCartData(yx("g1", 2, "5"));
        assertEquals("3", db.getYxGoodsByGoodsId("g1", 1).getNum());
        assertEquals("5", db.getYxGoodsByGoodsId("g1", 2).getNum());
        assertEquals("9.9", db.getYxGoodsByGoodsId("g1").getGoodsPirce());
        assertEquals(1, db.getYxGoodsList(1).size());
        // Seven distinct type-3 goods come back as six rows.
        for (int i = 0; i < 7; i++) {
            db.insertYouxuanCartData(yx("k" + i, 3, "1"));
        }
        assertEquals(6, db.getYxGoodsList(3).size());
        // Deleting by id and type removes only the type-1 row. Deleting by id alone then removes
        // the type-2 row that is left.
        assertEquals(1, db.delYouCartGoods("g1", 1));
        assertNull(db.getYxGoodsByGoodsId("g1", 1));
        assertEquals("5", db.getYxGoodsByGoodsId("g1", 2).getNum());
        assertEquals(1, db.delYouCartGoods("g1"));
        assertNull(db.getYxGoodsByGoodsId("g1"));
    }

    @Test
    public void housekeepingCart() {
        // Seven housekeeping goods are inserted but six are listed. The list starts with h0, and
        // its price, time and total fields come back as stored.
        for (int i = 0; i < 7; i++) {
            JzGoodsSaveBean bean = new JzGoodsSaveBean();
            bean.setGoodsId("h" + i);
            bean.setPrice("50.00");
            bean.setTotalAmount("100.00");
            bean.setSelectTime("2024-06-01 09:00");
            db.insertJzCartData(bean);
        }
        assertEquals(6, db.getJzGoodsList().size());
        JzGoodsSaveBean first = db.getJzGoodsList().get(0);
        assertEquals("h0", first.getGoodsId());
        assertEquals("2024-06-01 09:00", first.getSelectTime());
        assertEquals("100.00", first.getTotalAmount());
        assertEquals(1, db.delJzCartGoods("h0"));
        // After h0 is deleted, h1 moves to the front.
        assertEquals("h1", db.getJzGoodsList().get(0).getGoodsId());
    }
}
