/*
 * Tests the goods screens against ApiServer's goods list. The list test goes through one sequence:
 * first page, a pull-up that loads the next page, a keyword search, an empty search, then
 * cancelling. Before each repeated request it clears replied, so awaitReply waits for the new
 * reply and not an earlier one with the same URL. The add and edit tests pick a picture through
 * AppTest, save, wait for the screen to finish, then read the stored goods and files back from the
 * server.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.ui.CompanySettingActivity;
import com.peltavel.zjsj.ui.EditGoodsActivity;
import com.peltavel.zjsj.ui.GoodsInfoActivity;
import com.peltavel.zjsj.ui.GoodsListActivity;
import com.peltavel.zjsj.ui.UploadGoodsActivity;

import org.junit.Test;

/** The goods list, a goods' info, adding and editing goods. */
public class GoodsTest extends AppTest {
    static RecyclerView list(GoodsListActivity screen) {
        return (RecyclerView) screen.findViewById(R.id.list_view);
    }

    static String rowTitle(RecyclerView list, int position) {
        // Lays the list out first, so the row at that position has a view holder.
        layOut(list, 4000);
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void withoutAShopTheListSendsToShopSetup() {
        GoodsListActivity screen = show(GoodsListActivity.class);
        // resetApp leaves no shop set, so this screen shows the toast and opens shop setup.
        assertEquals("未设置店铺", latestToast());
        await("setup opened", screen::isFinishing);
        assertEquals(CompanySettingActivity.class, next(screen));
    }

    @Test
    public void theListLoadsSearchesAndLoadsMore() {
        loginAsOwner();
        GoodsListActivity screen = show(GoodsListActivity.class);
        awaitReply("/appCompany/goods/0/");
        RecyclerView list = list(screen);
        assertEquals(11, list.getAdapter().getItemCount()); // ten goods and the footer
        assertEquals("鼠标", rowTitle(list, 0));

        // Position 10 is the footer; idling lets the scroll apply before the last visible row is
        // checked.
        list.scrollToPosition(10);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(10, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        // Pulling up 400 at the list's end loads the page starting at 10; the count goes from 11
        // to 13, so two more goods join the ten.
        pull(screen.findViewById(R.id.refresh_view), -400);
        awaitReply("/appCompany/goods/10/");
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("the load's spinner stops", View.GONE, screen.findViewById(R.id.loading_icon).getVisibility());

        type(screen, R.id.input_key_search_txt, "耳机");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cancel_search).getVisibility());
        replied.clear();
        click(screen, R.id.search_order_btn);
        awaitReply("/appCompany/goods/0/");
        // By the same count as the first page, this is one match plus the footer.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("蓝牙耳机", rowTitle(list, 0));

        type(screen, R.id.input_key_search_txt, "没有这种商品");
        replied.clear();
        click(screen, R.id.search_order_btn);
        awaitReply("/appCompany/goods/0/");
        // A search with no match shows the empty-state layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data_layout).getVisibility());

        replied.clear();
        // Cancelling clears the keyword and reloads page 0, giving back ten goods and the footer.
        click(screen, R.id.cancel_search);
        awaitReply("/appCompany/goods/0/");
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void aRowOpensInfoAndEditAndTheBarOpensAdding() {
        loginAsOwner();
        GoodsListActivity screen = show(GoodsListActivity.class);
        awaitReply("/appCompany/goods/0/");
        RecyclerView list = list(screen);
        rowTitle(list, 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        tap(row.findViewById(R.id.goods_info));
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class, classOf(info));
        // The row hands the screen its goods id and title as extras.
        assertEquals("12", info.getStringExtra("goods_id"));
        assertEquals("鼠标", info.getStringExtra("title"));
        tap(row.findViewById(R.id.edit_commodity));
        assertEquals(EditGoodsActivity.class, next(screen));
        // The bar's right container opens the add screen.
        click(screen, R.id.right_container);
        assertEquals(UploadGoodsActivity.class, next(screen));
    }

    @Test
    public void goodsInfoShowsThePictureAndTheOrderQrCode() {
        // A picture URL served from ApiServer's files.
        String pic = api.baseUrl() + "/files/goods.png";
        Intent intent = new Intent().putExtra("goods_id", "1").putExtra("title", "双肩包").putExtra("price", "20.00")
                .putExtra("pic", pic).putExtra("order_url", "http://127.0.0.1/order/new?goods=1");
        GoodsInfoActivity screen = open(GoodsInfoActivity.class, intent).get();
        assertEquals("双肩包", text(screen, R.id.goods_name_text));
        assertEquals("20.00", text(screen, R.id.goods_price_text));
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.two_dimensional_code)).getDrawable()).getBitmap();
        assertTrue(qr.getWidth() > 100);
        // Pixel (0, 0) lies in a finder pattern, so it must be black.
        assertEquals(Color.BLACK, qr.getPixel(0, 0)); // a finder pattern's corner
        ImageView picture = (ImageView) screen.findViewById(R.id.picture);
        // The picture loads after the screen is shown, so the test waits for a bitmap drawable.
        await("picture", () -> picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void addingGoodsUploadsThePictureAndCreatesThem() throws Exception {
        loginAsOwner();
        UploadGoodsActivity screen = show(UploadGoodsActivity.class);
        type(screen, R.id.goods_name, "新商品");
        type(screen, R.id.goods_price, "9.90");
        click(screen, R.id.add_picture);
        pickPicture(screen, pictureFile(Color.RED));
        click(screen, R.id.right_container);
        await("uploaded", screen::isFinishing);
        JSONObject added = lastGoods();
        assertEquals("新商品", added.getString("title"));
        assertEquals("9.90", added.getString("price"));
        // The storage key is the URL with the server's /files/ prefix removed.
        String key = added.getString("pic").substring((api.baseUrl() + "/files/").length());
        synchronized (api) {
            assertTrue(api.files.get(key).length > 0);
        }
    }

    @Test
    public void addingChecksItsFields() {
        UploadGoodsActivity screen = show(UploadGoodsActivity.class);
        // Each tap fixes one more field, proving the order: name, then price, then picture.
        click(screen, R.id.right_container);
        assertEquals("请填写商品名称", latestToast());
        type(screen, R.id.goods_name, "新商品");
        click(screen, R.id.right_container);
        assertEquals("请填写商品价格", latestToast());
        type(screen, R.id.goods_price, "1");
        click(screen, R.id.right_container);
        assertEquals("请上传商品图片", latestToast());
    }

    static JSONObject lastGoods() {
        synchronized (api) {
            // New goods are appended, so the last entry is the one just added.
            return api.goods.getJSONObject(api.goods.size() - 1);
        }
    }

    static JSONObject goods(int id) {
        synchronized (api) {
            for (Object g : api.goods) {
                // Returns the server's own object, not a copy, and null when no id matches.
                if (((JSONObject) g).getIntValue("id") == id) {
                    return (JSONObject) g;
                }
            }
        }
        return null;
    }

    static Intent editIntent(int id) {
        JSONObject g = goods(id);
        // Fills the extras the edit screen reads from the server's current record.
        return new Intent().putExtra("goods_id", String.valueOf(id)).putExtra("title", g.getString("title"))
                .putExtra("price", g.getString("price")).putExtra("pic", g.getString("pic"));
    }

    @Test
    public void editingKeepsThePictureWhenNoneIsPicked() {
        loginAsOwner();
        // Saved before editing, to show the picture is unchanged when none is picked.
        String pic = goods(3).getString("pic");
        EditGoodsActivity screen = open(EditGoodsActivity.class, editIntent(3)).get();
        assertEquals("台灯", text(screen, R.id.goods_name));
        type(screen, R.id.goods_name, "护眼台灯");
        click(screen, R.id.right_container);
        await("saved", screen::isFinishing);
        assertEquals("护眼台灯", goods(3).getString("title"));
        assertEquals(pic, goods(3).getString("pic"));
    }

    @Test
    public void editingWithANewPictureUploadsIt() throws Exception {
        loginAsOwner();
        String pic = goods(4).getString("pic");
        EditGoodsActivity screen = open(EditGoodsActivity.class, editIntent(4)).get();
        type(screen, R.id.goods_price, "99.00");
        click(screen, R.id.picture);
        pickPicture(screen, pictureFile(Color.BLUE));
        // Picking a picture hides the add marker.
        assertEquals(View.GONE, screen.findViewById(R.id.picture_add).getVisibility());
        click(screen, R.id.right_container);
        await("saved", screen::isFinishing);
        assertEquals("99.00", goods(4).getString("price"));
        assertNotEquals(pic, goods(4).getString("pic"));
    }

    @Test
    public void editingChecksItsFields() {
        // Only a picture is given, so name and price start empty; the name is checked before the
        // price.
        EditGoodsActivity screen = open(EditGoodsActivity.class, new Intent().putExtra("pic", api.baseUrl() + "/files/goods.png")).get();
        click(screen, R.id.right_container);
        assertEquals("商品名不能为空", latestToast());
        type(screen, R.id.goods_name, "x");
        click(screen, R.id.right_container);
        assertEquals("商品价格不能为空", latestToast());
    }
}
