package com.renvemex.RenveMexMobile;

import static com.renvemex.RenveMexMobile.Screens.pick;
import static com.renvemex.RenveMexMobile.Screens.tap;
import static com.renvemex.RenveMexMobile.Screens.text;
import static com.renvemex.RenveMexMobile.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvemex.RenveMexMobile.activity.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubs.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Screens.DeviceCamera.class)
public class PhotoOrdersTest
{
    @Test
    public void orderPrintAndShipPhotos()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_print_ship);
        Screens.takePhoto(root);
        assertEquals(RootActivity.PHOTO_REVIEW, root.active_fragment);
        tap(root, R.id.tv_my_photo_is_great);

        type(root, R.id.et_first_name, "Ada");
        type(root, R.id.et_last_name, "Lovelace");
        type(root, R.id.et_email, "ada@mail.example");
        type(root, R.id.et_confirm_email, "ada@mail.example");
        pick(root, R.id.ns_how_many_photos, 1);
        tap(root, R.id.tv_continue);

        Screens.choose(root, R.id.rg_ship_options, 0);
        tap(root, R.id.tv_continue);

        type(root, R.id.et_first_name, "Ada");
        type(root, R.id.et_last_name, "Lovelace");
        type(root, R.id.et_address1, "1 Main Street");
        type(root, R.id.et_city, "Springfield");
        pick(root, R.id.ns_state, 4);
        type(root, R.id.et_zip, "90210");
        type(root, R.id.et_phone_number, "5550100100");
        tap(root, R.id.tv_continue);

        assertEquals(RootActivity.PAYMENT, root.active_fragment);
        type(root, R.id.et_name_on_card, "Ada Lovelace");
        type(root, R.id.et_card_number, "4111111111111111");
        pick(root, R.id.ns_month, 2);
        pick(root, R.id.ns_year, 1);
        tap(root, R.id.tv_submit_order);

        assertEquals(RootActivity.DIGITAL_ORDER_COMPLETE, root.active_fragment);
        List<ReplacementServer.Submission> orders = ReplacementServer.orders();
        ReplacementServer.Submission order = orders.get(orders.size() - 1);
        assertTrue(text(root, R.id.tv_order_number_dd).contains(order.number()));
        assertEquals("Ada", order.fields().get("m_photoFirstName"));
        assertNotNull(order.photo());
    }
}
