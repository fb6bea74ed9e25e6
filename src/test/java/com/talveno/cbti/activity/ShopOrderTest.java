/*
 * Runs the shop's order screens under Robolectric against a local backend. The first test follows
 * one user from the market grid and a product page to order confirmation, where the missing
 * address blocks the order. It then enters an address through the region wheels, confirms again
 * with two items to reach the pay screen, checks the unpaid order in the list and detail screens,
 * and ends on a coin-priced product the user cannot afford. The second test orders a free product
 * with another user and checks the status the backend stored. confirm builds the confirmation
 * screen for a product id directly instead of clicking through to it.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.App.TestApp;
import com.talveno.cbti.testutil.TestLogin;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * K3, K4, K5: a product is opened, an order confirmed; a shipped product needs a delivery address,
 * which is entered, stored and shown again; a money price goes to the pay screen and the order stays
 * unpaid in "my orders"; a coin price with too few coins points to the tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {
    /**
     * Shared by both tests; the second logs in a different user, so their orders stay apart.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private AffirmActivity confirm(String productid) {
        // The productid extra chooses which product the confirmation screen loads.
        Intent intent = new Intent(TestApp.getInstance(), AffirmActivity.class).putExtra("productid", productid);
        return Robolectric.buildActivity(AffirmActivity.class, intent).setup().get();
    }

    @Test
    public void orderingAShippedProductNeedsAnAddressThenStaysUnpaid() throws Exception {
        String userid = TestLogin.login(server, "13700137002").getString("userid");
        // K3: the shop lists the seeded goods; the product page leads to the order confirmation.
        com.talveno.cbti.MVP.activity.MarketActivity market =
                Robolectric.buildActivity(com.talveno.cbti.MVP.activity.MarketActivity.class).setup().get();
        android.widget.GridView goods = market.findViewById(R.id.market_hwyx_grid);
        // Waits until the grid's adapter holds both goods before any child is read.
        assertTrue(TestLogin.await(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2, 5000));
        layout(goods);
        ImageView picture = goods.getChildAt(0).findViewById(R.id.item_market_grid_bottom_img);
        assertTrue(TestLogin.await(() -> picture.getDrawable() != null, 5000)); // the card's picture is served
        Intent info = new Intent(TestApp.getInstance(), MarketProductInfoActivity.class).putExtra("productid", "p1");
        MarketProductInfoActivity product = Robolectric.buildActivity(MarketProductInfoActivity.class, info).setup().get();
        assertTrue(TestLogin.await(() -> product.titles.size() == 2, 5000));
        click(product.findViewById(R.id.product_info_bug_click));
        // Only the target is checked; the test then builds its own confirmation screen for the
        // same product through confirm.
        assertEquals(AffirmActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());

        AffirmActivity affirm = confirm("p1");
        assertTrue(TestLogin.await(() -> "遮光睡眠眼罩".contentEquals(affirm.affirmProductName.getText()), 5000));
        // The no-address panel shows because this user has no saved address yet.
        assertEquals(View.VISIBLE, affirm.affirmNoAdressShow.getVisibility());
        click(affirm.affirmProductOkClick);
        // Without an address, confirming only shows a toast and nothing is started.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // K4: a new address is entered with the region picker and saved.
        Intent add = new Intent(TestApp.getInstance(), MarketAdressActivity.class).putExtra("key", "0");
        MarketAdressActivity address = Robolectric.buildActivity(MarketAdressActivity.class, add).setup().get();
        // The screen asks for the first province's cities, then for the areas of a city not yet chosen.
        assertTrue(TestLogin.await(() -> address.citiesByProvinceId.containsKey("1") && address.areasByCityId.size() == 1, 5000));
        int shanghai = 0;
        while (!"9".equals(address.provinces.get(shanghai).areaid)) shanghai++;
        address.selectProvince(shanghai); // what the province wheel reports when it settles on Shanghai
        // Choosing a province loads its cities and areas, and the wait ends when its first area is
        // the selected one.
        assertTrue(TestLogin.await(() -> "90101".equals(address.selectedAreaKey) && "上海市".equals(address.selectedCityName), 5000));
        address.selectProvince(0); // then on Beijing
        // Going back to the first province selects that province's first area again.
        assertTrue(TestLogin.await(() -> "10101".equals(address.selectedAreaKey), 5000));
        // Moves the district wheel from item 0 to item 1 through its listener, as a scroll would.
        shadowOf(address.areaLoop).getOnValueChangeListener().onValueChange(address.areaLoop, 0, 1); // the district wheel
        assertEquals("海淀区", address.selectedAreaName);
        address.marketAdressAddName.setText("张三");
        address.marketAdressAddNumber.setText("13700137002");
        address.marketAdressAddAddressEdit.setText("长安街一号院");
        click(address.marketAdressAddSaveClick);
        // Saving is refused until the region dialog has been confirmed, even though the wheels
        // already hold a choice.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        click(address.marketAdressAddAddressClick);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker writes the chosen region into the form.
        click(picker.findViewById(R.id.market_adress_ok));
        click(address.marketAdressAddSaveClick);
        // A successful save closes the screen.
        assertTrue(TestLogin.await(address::isFinishing, 5000));

        MarketAdressListActivity list = Robolectric.buildActivity(MarketAdressListActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> list.addresses.size() == 1, 5000));
        assertEquals("张三", list.addresses.get(0).name);
        assertEquals("1", list.addresses.get(0).status);

        AffirmActivity again = confirm("p1");
        // The saved address now fills the confirmation screen.
        assertTrue(TestLogin.await(() -> "张三".contentEquals(again.affirmName.getText()), 5000));
        // The plus button raises the quantity from 1 to 2.
        click(again.affirmProductJiaClick);
        assertEquals("2", again.affirmProductNumber.getText().toString());
        click(again.affirmProductOkClick);
        assertTrue(TestLogin.await(() -> shadowOf(again).peekNextStartedActivity() != null, 5000));
        Intent payIntent = shadowOf(again).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payIntent.getComponent().getClassName());
        PaymentData data = payIntent.getParcelableExtra("paymentData");
        assertEquals("buything", data.getPayType());
        // The amount is for both items.
        assertEquals("78", data.getAmount());

        // K5: the order is listed unpaid.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The list must hold exactly this one order.
        assertTrue(TestLogin.await(() -> orders.recyclerview.getAdapter() != null
                && orders.recyclerview.getAdapter().getItemCount() == 1, 5000));
        List<JSONObject> stored = server.store().findBy("mall_orders", "userid", userid);
        // Status and quantity as the backend stored them for this user's only order.
        assertEquals("0", stored.get(0).getString("status"));
        assertEquals("2", stored.get(0).getString("buynum"));
        Intent detail = new Intent(TestApp.getInstance(), OrderInfoActivity.class).putExtra("orderid", stored.get(0).getString("id"));
        OrderInfoActivity orderInfo = Robolectric.buildActivity(OrderInfoActivity.class, detail).setup().get();
        assertTrue(TestLogin.await(() -> "遮光睡眠眼罩".contentEquals(orderInfo.orderInfoStatusProductName.getText()), 5000));
        assertEquals("收货人： 张三", orderInfo.orderInfoStatusName.getText().toString());

        // K8: a coin-priced product with too few coins shows the dialog that leads to the tasks.
        AffirmActivity coins = confirm("p2");
        // The price of this product is shown in coins.
        assertTrue(TestLogin.await(() -> "300".contentEquals(coins.affirmProductSmb.getText()), 5000));
        click(coins.affirmProductOkClick);
        // Confirming opens the first dialog panel, whose second button goes on.
        assertEquals(View.VISIBLE, coins.affirmDialog1.getVisibility());
        click(coins.affirmDialog1Click2);
        // With too few coins the third panel appears, and its second button opens the tasks
        // screen.
        assertTrue(TestLogin.await(() -> coins.affirmDialog3.getVisibility() == View.VISIBLE, 5000));
        click(coins.affirmDialog3Click2);
        assertEquals(com.talveno.cbti.MVP.activity.TaskActivity.class.getName(),
                shadowOf(coins).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeVirtualProductCompletesWithoutPayment() throws Exception {
        String userid = TestLogin.login(server, "13700137003").getString("userid");
        AffirmActivity free = confirm("p3");
        assertTrue(TestLogin.await(() -> "睡眠评估报告解读".contentEquals(free.affirmProductName.getText()), 5000));
        click(free.affirmProductOkClick);
        assertEquals(View.VISIBLE, free.affirmDialog1.getVisibility());
        click(free.affirmDialog1Click2);
        // For this product the second panel appears, and no pay screen is awaited.
        assertTrue(TestLogin.await(() -> free.affirmDialog2.getVisibility() == View.VISIBLE, 5000));

        // Reads the stored status of the order, which differs from the unpaid order's "0".
        assertEquals("1", server.store().findBy("mall_orders", "userid", userid).get(0).getString("status"));
    }
}
