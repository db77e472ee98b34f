/*
 * Drives the catalogue screens against the stub server and checks both what they show and the
 * server's JSON state afterwards. Most tests log in as admin with a paid plan through
 * openCatalogue; one uses the freelancer's My categories screen. Screens that a tap starts are
 * launched by hand with launch, and finished forms hand back their result through returnResult, so
 * each step of a flow is explicit. Rows are located by laying the list out on a fixed 1080 x 1920
 * area, and server records are read by id through category, product and services.
 */
package com.example.yelomerchantappp.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.catalogue.activity.AddCategoryActivity;
import com.example.yelomerchantappp.catalogue.activity.AddProductActivity;
import com.example.yelomerchantappp.catalogue.activity.CatalogueNewActivity;
import com.example.yelomerchantappp.categories.activity.MyCategoriesActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Jobs 23-26: catalogue browsing and its option menu, add/edit category and product, my categories. */
public class CatalogueJobsTest extends AppTestCase {

    @Test
    public void browseDrillDownDisableAndDeleteProduct() {
        CatalogueNewActivity top = openCatalogue();
        // The top level lists the four seeded categories in the order the server returns them.
        assertEquals(List.of("Fruits & Vegetables", "Bakery", "Beverages", "Seasonal offers"), rowNames(top));
        CatalogueNewActivity sub = openRow(top, 0);
        // Each drilled-down screen loads its own rows from the server, so the test waits before
        // reading them.
        waitUntil("sub-categories", () -> rowNames(sub).size() == 2);
        assertEquals(List.of("Fruits", "Vegetables"), rowNames(sub));
        CatalogueNewActivity products = openRow(sub, 0);
        waitUntil("products", () -> rowNames(products).contains("Apples (1 kg)"));
        assertEquals(List.of("Apples (1 kg)", "Bananas (dozen)"), rowNames(products));

        // Row 0 of this list is product 1 in the seed data, so its is_enabled field should drop to
        // 0 on the server.
        menuClick(products, 0, R.id.menuDisable);
        waitUntil("product disabled", () -> product(1).get("is_enabled").getAsInt() == 0);
        menuClick(products, 1, R.id.menuDelete);
        // Delete asks for confirmation first; the latest dialog is that confirmation.
        confirmDialog(ShadowDialog.getLatestDialog());
        // The screen reloads from the server after deleting, so the list should end with Apples
        // alone.
        waitUntil("product deleted and list reloaded", () -> rowNames(products).equals(List.of("Apples (1 kg)")));
        // Bananas, product 2, must be gone from the server state as well, not just from the list.
        assertTrue(product(2) == null);
    }

    @Test
    public void addCategoryWithNamePerLanguageAndImage() {
        CatalogueNewActivity catalogue = openCatalogue();
        catalogue.findViewById(R.id.ivAdd).performClick();
        // The started intent is kept so that the form's result can be handed back against it
        // later.
        Intent started = shadowOf(catalogue).getNextStartedActivity();
        AddCategoryActivity add = launch(started);
        type(add, R.id.metCategoryName, "Dairy");
        type(add, R.id.metDescription, "Milk and cheese");
        add.findViewById(R.id.metLanguage).performClick();
        // Row 3 of the language picker is the language that the assertions below read as "fr".
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerLanguagePicker), 3).performClick();
        // After the language switch, the name field edits that language's name, while "Dairy"
        // stays as the "en" name and the main name.
        type(add, R.id.metCategoryName, "Laitages");
        pickPhoto(add, add.findViewById(R.id.tvImageUpload));
        add.findViewById(R.id.btnAddCategory).performClick();
        // This waits for the progress dialog to close, which means the save call has been
        // answered.
        waitForCalls();
        // The catalogue gets the form's result as the system would deliver it, and then lists the
        // new category.
        returnResult(catalogue, started, add);
        waitUntil("new category listed", () -> rowNames(catalogue).contains("Dairy"));
        // 7 is the id that the stub server is expected to give the first category added.
        JsonObject c = category(7);
        assertEquals("Dairy", c.get("name").getAsString());
        assertEquals("Laitages", c.getAsJsonObject("name_json").get("fr").getAsString());
        assertEquals("Dairy", c.getAsJsonObject("name_json").get("en").getAsString());
        // The stored image URL points at the file uploaded from the photo.
        assertTrue(c.get("image_url").getAsString().contains("/files/"));
    }

    @Test
    public void editCategoryFromOptionMenu() {
        CatalogueNewActivity catalogue = openCatalogue();
        // Edit from Bakery's menu opens the same form used for adding, filled in with the
        // category's current name.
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
        // The upload made in this test becomes category 2's image.
        assertTrue(category(2).get("image_url").getAsString().contains("/files/1_IMG_"));
    }

    @Test
    public void categoryNameIsRequiredAndUnlocksTheLanguagePicker() {
        CatalogueNewActivity catalogue = openCatalogue();
        catalogue.findViewById(R.id.ivAdd).performClick();
        AddCategoryActivity add = launch(shadowOf(catalogue).getNextStartedActivity());
        MaterialEditText language = add.findViewById(R.id.metLanguage);
        // Submitting with an empty name sets the field's error and keeps the form open.
        add.findViewById(R.id.btnAddCategory).performClick();
        assertEquals("Enter Category Name", ((TextView) add.findViewById(R.id.metCategoryName)).getError().toString());
        assertFalse(add.isFinishing());
        // The language picker is disabled and greyed until the name has text, and typing or
        // clearing the name switches it back and forth.
        assertFalse(language.isEnabled());
        type(add, R.id.metCategoryName, "Dairy");
        assertTrue(language.isEnabled());
        assertEquals(add.getResources().getColor(R.color.text_color), language.getCurrentTextColor());
        type(add, R.id.metCategoryName, "");
        assertFalse(language.isEnabled());
        assertEquals(add.getResources().getColor(R.color.light_grey), language.getCurrentTextColor());
    }

    @Test
    public void categoryMenuTogglesAndDeletesOnServer() {
        CatalogueNewActivity catalogue = openCatalogue();
        // Row 3 is category 6, which starts disabled, so the item with the id menuDisable enables
        // it here.
        menuClick(catalogue, 3, R.id.menuDisable);
        waitUntil("category enabled", () -> category(6).get("is_enabled").getAsInt() == 1);
        menuClick(catalogue, 2, R.id.menuDelete);
        confirmDialog(ShadowDialog.getLatestDialog());
        waitUntil("category deleted", () -> !rowNames(catalogue).contains("Beverages"));
        // Deleting Beverages, category 3, also removes its products 7 and 8 on the server.
        assertTrue(category(3) == null && product(7) == null && product(8) == null);
    }

    @Test
    public void categoryMenuOffersWhatTheCategoryCanHold() {
        CatalogueNewActivity catalogue = openCatalogue();
        // Rows 0, 1 and 3 are a category holding sub-categories, one holding products, and an
        // empty one.
        Menu withChildren = menuOf(catalogue, 0), withProducts = menuOf(catalogue, 1), empty = menuOf(catalogue, 3);
        // Each menu offers only the kind of child that the category already holds.
        assertTrue(withChildren.findItem(R.id.menuAddSubCategory).isVisible());
        assertFalse(withChildren.findItem(R.id.menuAddProduct).isVisible());
        assertFalse(withProducts.findItem(R.id.menuAddSubCategory).isVisible());
        assertTrue(withProducts.findItem(R.id.menuAddProduct).isVisible());
        // The title of the toggle item follows the category's current state.
        assertEquals("Disable", withProducts.findItem(R.id.menuDisable).getTitle().toString());
        assertEquals("Enable", empty.findItem(R.id.menuDisable).getTitle().toString());
        // Tapping an empty category shows a snackbar instead of opening a screen, so no activity
        // may be started.
        row(catalogue, 3).itemView.performClick();
        assertEquals("No sub category or product found", snackbarText(catalogue));
        assertTrue(shadowOf(catalogue).getNextStartedActivity() == null);
    }

    @Test
    public void serverErrorOfAMenuActionIsShown() {
        CatalogueNewActivity catalogue = openCatalogue();
        // Bakery is removed from the server while it is still listed, so the server answers the
        // disable request with an error.
        server.state().json().getAsJsonArray("categories").remove(category(2));
        menuClick(catalogue, 1, R.id.menuDisable);
        waitUntil("error shown", () -> "Category not found".equals(snackbarText(catalogue)));
    }

    @Test
    public void addProductWithImageAndTaxesShowsInItsCategory() {
        CatalogueNewActivity catalogue = openCatalogue();
        // Add product from Bakery's menu makes Bakery, category 2, the parent of the new product.
        menuClick(catalogue, 1, R.id.menuAddProduct);
        Intent started = shadowOf(catalogue).getNextStartedActivity();
        AddProductActivity add = openProductForm(started);
        type(add, R.id.metProductName, "Rye bread");
        type(add, R.id.metPrice, "5.25");
        add.findViewById(R.id.metTaxes).performClick();
        Dialog taxes = ShadowDialog.getLatestDialog();
        RecyclerView rvTaxes = taxes.findViewById(R.id.rvTaxes);
        // measure(0, 0) passes UNSPECIFIED specs with size 0; the layout that follows gives the
        // tax rows view holders to tap.
        rvTaxes.measure(0, 0);
        rvTaxes.layout(0, 0, 1080, 1920);
        // Ticking the first tax and submitting the dialog writes its name, "VAT", into the taxes
        // field.
        rvTaxes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbTaxes).performClick();
        taxes.findViewById(R.id.btnSubmit).performClick();
        assertEquals("VAT", ((TextView) add.findViewById(R.id.metTaxes)).getText().toString());
        pickPhoto(add, add.findViewById(R.id.ivProductImage));
        add.findViewById(R.id.tvAdd).performClick();
        waitForCalls();
        returnResult(catalogue, started, add);
        // After the result, the catalogue opens Bakery by itself; the test launches that started
        // screen.
        CatalogueNewActivity bakery = launch(shadowOf(catalogue).getNextStartedActivity());
        waitUntil("new product in its category", () -> rowNames(bakery).contains("Rye bread"));
        // 9 is the id expected for the first product added after the eight seeded products.
        JsonObject p = product(9);
        assertEquals(2, p.get("parent_category_id").getAsInt());
        assertEquals(5.25, p.get("price").getAsDouble(), 0);
        assertEquals("VAT", p.getAsJsonArray("taxes").get(0).getAsJsonObject().get("tax_name").getAsString());
        // multi_image_url holds a JSON array, stored as a string, with a single uploaded file URL.
        assertTrue(p.get("multi_image_url").getAsString().matches("\\[\".*/files/1_IMG_.*\"]"));
        // With the inventory switch off, no available quantity is sent.
        assertFalse(p.has("available_quantity"));
    }

    @Test
    public void editProductShowsItsDataAndSavesChanges() {
        CatalogueNewActivity catalogue = openCatalogue();
        // The price and return flag change on the server before the screen opens, so the form must
        // show the server's data.
        product(5).addProperty("price", 4.35);
        product(5).addProperty("return_enabled", 1);
        CatalogueNewActivity bakery = openRow(catalogue, 1);
        waitUntil("products", () -> rowNames(bakery).size() == 2);
        // The screen's private mList field is read by reflection; the test waits until it is
        // filled, as openCatalogue does.
        waitUntil("taxes", () -> ReflectionHelpers.getField(bakery, "mList") != null);
        row(bakery, 0).itemView.performClick();
        Intent started = shadowOf(bakery).getNextStartedActivity();
        AddProductActivity edit = openProductForm(started);
        assertEquals("Sourdough loaf", text(edit, R.id.metProductName));
        assertEquals("4.35", text(edit, R.id.metPrice));
        assertEquals("VAT", text(edit, R.id.metTaxes));
        // The available quantity of 50 and the single image come from the seeded product.
        assertEquals("50", text(edit, R.id.metAvailableQuantity));
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.rvProductImage)).getAdapter().getItemCount());
        type(edit, R.id.metPrice, "4.75");
        edit.findViewById(R.id.tvAdd).performClick();
        waitForCalls();
        returnResult(bakery, started, edit);
        // Only the price was edited; the name, taxes and return flag have to survive the save.
        assertEquals(4.75, product(5).get("price").getAsDouble(), 0);
        assertEquals("Sourdough loaf", product(5).get("name").getAsString());
        assertEquals(1, product(5).getAsJsonArray("taxes").size());
        assertEquals(1, product(5).get("return_enabled").getAsInt());
        assertEquals("Successful", snackbarText(bakery));
    }

    @Test
    public void productFormChecksNamePriceAndQuantities() {
        CatalogueNewActivity catalogue = openCatalogue();
        menuClick(catalogue, 1, R.id.menuAddProduct);
        AddProductActivity add = openProductForm(shadowOf(catalogue).getNextStartedActivity());
        // submitError taps Add on each call. The checks run in the order name, price, minimum
        // quantity, then available quantity, and each error appears only once the fields before it
        // are valid.
        assertEquals("Enter product name", submitError(add, R.id.metProductName));
        type(add, R.id.metProductName, "Rye bread");
        assertEquals("Enter price", submitError(add, R.id.metPrice));
        type(add, R.id.metPrice, "5");
        type(add, R.id.metMinimumQuantity, "0");
        assertEquals("Minimum quantity can not be zero", submitError(add, R.id.metMinimumQuantity));
        type(add, R.id.metMinimumQuantity, "1");
        ((CompoundButton) add.findViewById(R.id.switchInventry)).setChecked(true);
        // With the inventory switch on, the available quantity becomes required.
        assertEquals("Enter available quantity", submitError(add, R.id.metAvailableQuantity));
        // No submit reached the server, so the seeded eight products remain.
        assertEquals(8, server.state().json().getAsJsonArray("products").size());
    }

    @Test
    public void productServerErrorIsShownAndFormStays() {
        CatalogueNewActivity catalogue = openCatalogue();
        menuClick(catalogue, 1, R.id.menuAddProduct);
        AddProductActivity add = openProductForm(shadowOf(catalogue).getNextStartedActivity());
        // The category is removed after the form has opened, so the save fails on the server side.
        server.state().json().getAsJsonArray("categories").remove(category(2));
        type(add, R.id.metProductName, "Rye bread");
        type(add, R.id.metPrice, "5");
        add.findViewById(R.id.tvAdd).performClick();
        waitUntil("error shown", () -> "Category not found".equals(snackbarText(add)));
        // A server error leaves the form open with its input intact.
        assertFalse(add.isFinishing());
    }

    @Test
    public void freelancerEnablesServicesInMyCategories() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(FREELANCER_TOKEN);
        home.findViewById(R.id.cvMyCategories).performClick();
        MyCategoriesActivity top = launch(waitForStarted(home));
        RecyclerView rv = top.findViewById(R.id.recyclerCategories);
        // The freelancer sees the same four top-level categories.
        waitUntil("my categories", () -> rv.getAdapter().getItemCount() == 4);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View bakery = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bakery", ((TextView) bakery.findViewById(R.id.tvCategoryName)).getText().toString());
        // The toggle adds Bakery's id, 2, to the freelancer's _services list on the server.
        bakery.findViewById(R.id.ivToggle).performClick();
        waitUntil("service enabled", () -> services().contains(new JsonPrimitive(2)));
        // Row 0 holds sub-categories, so it has no toggle, and tapping it opens them instead.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivToggle).getVisibility());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyCategoriesActivity sub = launch(shadowOf(top).getNextStartedActivity());
        RecyclerView rvSub = sub.findViewById(R.id.recyclerCategories);
        waitUntil("sub-categories", () -> rvSub.getAdapter().getItemCount() == 2);
        rvSub.measure(0, 0);
        rvSub.layout(0, 0, 1080, 1920);
        // Row 1 of the sub-categories is category 5.
        rvSub.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivToggle).performClick();
        waitUntil("sub-category service enabled", () -> services().contains(new JsonPrimitive(5)));
        // The Bakery row view from the top screen is reused; a second tap removes id 2 again.
        bakery.findViewById(R.id.ivToggle).performClick();
        waitUntil("service disabled", () -> !services().contains(new JsonPrimitive(2)));
    }

    // ---- helpers

    private static CatalogueNewActivity openCatalogue() {
        // A paid plan is needed so that the Catalogue card gets past Home's plan check.
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        home.findViewById(R.id.cvCatalogue).performClick();
        CatalogueNewActivity catalogue = launch(waitForStarted(home));
        waitUntil("categories", () -> rowNames(catalogue).size() > 0);
        // The private field mList must also be set before a test uses the screen.
        waitUntil("taxes", () -> ReflectionHelpers.getField(catalogue, "mList") != null);
        return catalogue;
    }

    /**
     * Taps the row and launches the screen that the tap started.
     */
    private static CatalogueNewActivity openRow(CatalogueNewActivity activity, int position) {
        row(activity, position).itemView.performClick();
        return launch(waitForStarted(activity));
    }

    /**
     * Robolectric does not show the popup, so the click listener is called directly with the item,
     * after asserting that the item is visible.
     */
    private static void menuClick(Activity activity, int position, int itemId) {
        row(activity, position).itemView.findViewById(R.id.ivMenuIcon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(itemId).isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /**
     * The list is re-measured and laid out on every call, so rows that arrived since the last call
     * get view holders.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvCatalogue);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Returns null when the position has no laid-out view holder.
     */
    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position);
    }

    /**
     * The result is empty until an adapter is set, and rows without a tvProductName view are
     * skipped.
     */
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

    private static AddProductActivity openProductForm(Intent started) {
        AddProductActivity form = launch(started);
        // The form shows llParent only after its settings have loaded, so fields are filled only
        // after that.
        waitUntil("form settings", () -> form.findViewById(R.id.llParent).getVisibility() == View.VISIBLE);
        return form;
    }

    /** Taps the form's add button and answers the error the named field shows. */
    private static String submitError(Activity activity, int id) {
        // The activity must still be open after the tap, which is what a failed check leaves.
        activity.findViewById(R.id.tvAdd).performClick();
        assertFalse(activity.isFinishing());
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Returns null when the field shows no error.
        return error == null ? null : error.toString();
    }

    /**
     * Opens the row's popup and returns its menu without choosing an item.
     */
    private static Menu menuOf(Activity activity, int position) {
        row(activity, position).itemView.findViewById(R.id.ivMenuIcon).performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    private static JsonArray services() {
        // Index 1 of the seeded users is the freelancer; a missing _services field reads as an
        // empty list.
        JsonObject freelancer = server.state().json().getAsJsonArray("users").get(1).getAsJsonObject();
        return freelancer.has("_services") ? freelancer.getAsJsonArray("_services") : new JsonArray();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Takes a photo with the camera through the image chooser the trigger opens. */
    private static void pickPhoto(Activity activity, View trigger) {
        // Granting the camera permission up front avoids a permission prompt before the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        trigger.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The 4 x 4 bitmap under "data" stands where a camera would put its thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, photo);
        // The upload that follows the photo is waited out before the test goes on.
        waitForCalls();
    }

    /** Waits until no call's progress spinner shows. */
    private static void waitForCalls() {
        // The progress spinner is a plain Dialog, so dialogs of subclasses such as AlertDialog
        // don't count here.
        waitUntil("calls answered", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.getClass() == Dialog.class && d.isShowing()));
    }

    /** Hands the finished child's result to the parent, as the system does. */
    private static void returnResult(Activity parent, Intent started, Activity child) {
        // The child must have finished; its result code and intent are paired with the parent's
        // original request intent.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static JsonObject category(int id) {
        return find("categories", "catalogue_id", id);
    }

    private static JsonObject product(int id) {
        return find("products", "product_id", id);
    }

    /**
     * Scans the array in order and returns the first record whose integer id matches, or null if
     * none does.
     */
    private static JsonObject find(String key, String idField, int id) {
        for (JsonElement e : server.state().json().getAsJsonArray(key))
            if (e.getAsJsonObject().get(idField).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
