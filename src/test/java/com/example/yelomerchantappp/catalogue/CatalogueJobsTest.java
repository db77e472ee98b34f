package com.example.yelomerchantappp.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.catalogue.activity.AddCategoryActivity;
import com.example.yelomerchantappp.catalogue.activity.CatalogueNewActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

/** Jobs 23-26: catalogue browsing and its option menu, add/edit category and product, my categories. */
public class CatalogueJobsTest extends AppTestCase {

    @Test
    public void browseDrillDownDisableAndDeleteProduct() {
        CatalogueNewActivity top = openCatalogue();
        assertEquals(List.of("Fruits & Vegetables", "Bakery", "Beverages", "Seasonal offers"), rowNames(top));
        CatalogueNewActivity sub = openRow(top, 0);
        waitUntil("sub-categories", () -> rowNames(sub).size() == 2);
        assertEquals(List.of("Fruits", "Vegetables"), rowNames(sub));
        CatalogueNewActivity products = openRow(sub, 0);
        waitUntil("products", () -> rowNames(products).contains("Apples (1 kg)"));
        assertEquals(List.of("Apples (1 kg)", "Bananas (dozen)"), rowNames(products));

        menuClick(products, 0, R.id.menuDisable);
        waitUntil("product disabled", () -> product(1).get("is_enabled").getAsInt() == 0);
        menuClick(products, 1, R.id.menuDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("product deleted and list reloaded", () -> rowNames(products).equals(List.of("Apples (1 kg)")));
        assertTrue(product(2) == null);
    }


    @Test
    public void addCategoryWithNamePerLanguageAndImage() {
        CatalogueNewActivity catalogue = openCatalogue();
        catalogue.findViewById(R.id.ivAdd).performClick();
        Intent started = shadowOf(catalogue).getNextStartedActivity();
        AddCategoryActivity add = launch(started);
        type(add, R.id.metCategoryName, "Dairy");
        type(add, R.id.metDescription, "Milk and cheese");
        add.findViewById(R.id.metLanguage).performClick();
        pickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerLanguagePicker), 3);
        type(add, R.id.metCategoryName, "Laitages");
        pickPhoto(add, add.findViewById(R.id.tvImageUpload));
        add.findViewById(R.id.btnAddCategory).performClick();
        waitForCalls();
        returnResult(catalogue, started, add);
        waitUntil("new category listed", () -> rowNames(catalogue).contains("Dairy"));
        JsonObject c = category(7);
        assertEquals("Dairy", c.get("name").getAsString());
        assertEquals("Laitages", c.getAsJsonObject("name_json").get("fr").getAsString());
        assertEquals("Dairy", c.getAsJsonObject("name_json").get("en").getAsString());
        assertTrue(c.get("image_url").getAsString().contains("/files/"));
    }

    @Test
    public void editCategoryFromOptionMenu() {
        CatalogueNewActivity catalogue = openCatalogue();
        menuClick(catalogue, 1, R.id.menuEdit);
        Intent started = shadowOf(catalogue).getNextStartedActivity();
        AddCategoryActivity edit = launch(started);
        assertEquals("Bakery", ((TextView) edit.findViewById(R.id.metCategoryName)).getText().toString());
        type(edit, R.id.metCategoryName, "Bakery & Cakes");
        pickPhoto(edit, edit.findViewById(R.id.tvImageUpload));
        edit.findViewById(R.id.btnAddCategory).performClick();
        waitForCalls();
        returnResult(catalogue, started, edit);
        waitUntil("renamed category listed", () -> rowNames(catalogue).contains("Bakery & Cakes"));
        assertTrue(category(2).get("image_url").getAsString().contains("/files/1_IMG_"));
    }

    @Test
    public void categoryNameIsRequiredAndUnlocksTheLanguagePicker() {
        CatalogueNewActivity catalogue = openCatalogue();
        catalogue.findViewById(R.id.ivAdd).performClick();
        AddCategoryActivity add = launch(shadowOf(catalogue).getNextStartedActivity());
        MaterialEditText language = add.findViewById(R.id.metLanguage);
        add.findViewById(R.id.btnAddCategory).performClick();
        assertEquals("Enter Category Name", ((TextView) add.findViewById(R.id.metCategoryName)).getError().toString());
        assertFalse(add.isFinishing());
        assertFalse(language.isEnabled());
        type(add, R.id.metCategoryName, "Dairy");
        assertTrue(language.isEnabled());
        assertEquals(add.getResources().getColor(R.color.text_color), language.getCurrentTextColor());
        type(add, R.id.metCategoryName, "");
        assertFalse(language.isEnabled());
        assertEquals(add.getResources().getColor(R.color.light_grey), language.getCurrentTextColor());
    }

    // ---- helpers

    private static CatalogueNewActivity openCatalogue() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        home.findViewById(R.id.cvCatalogue).performClick();
        CatalogueNewActivity catalogue = launch(waitForStarted(home));
        waitUntil("categories", () -> rowNames(catalogue).size() > 0);
        return catalogue;
    }

    private static CatalogueNewActivity openRow(CatalogueNewActivity activity, int position) {
        row(activity, position).itemView.performClick();
        return launch(waitForStarted(activity));
    }

    private static void menuClick(Activity activity, int position, int itemId) {
        row(activity, position).itemView.findViewById(R.id.ivMenuIcon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(itemId).isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvCatalogue);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position);
    }

    private static List<String> rowNames(Activity activity) {
        RecyclerView rv = list(activity);
        List<String> names = new ArrayList<>();
        if (rv.getAdapter() == null) return names;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView name = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvProductName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void pickRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Takes a photo with the camera through the image chooser the trigger opens. */
    private static void pickPhoto(Activity activity, View trigger) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        trigger.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, photo);
        waitForCalls();
    }

    /** Waits until no call's progress spinner shows. */
    private static void waitForCalls() {
        waitUntil("calls answered", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.getClass() == Dialog.class && d.isShowing()));
    }

    /** Hands the finished child's result to the parent, as the system does. */
    private static void returnResult(Activity parent, Intent started, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static JsonObject category(int id) {
        return find("categories", "catalogue_id", id);
    }

    private static JsonObject product(int id) {
        return find("products", "product_id", id);
    }

    private static JsonObject find(String key, String idField, int id) {
        for (JsonElement e : server.state().json().getAsJsonArray(key))
            if (e.getAsJsonObject().get(idField).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
