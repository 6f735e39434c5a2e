/*
 * Drives the real screens under Robolectric against the portal server that PortalTestBase
 * provides, and checks toasts, started intents, dialogs, list rows and the stored session. Most
 * tests first log in through the home or login helper, because the later screens read the token
 * and the student from SessionManager. Replies arrive through asynchronous Retrofit calls, so
 * their effects are waited for with await. Some tests edit the portal's data through serverData.
 * Others stop the server and point pancaapps.api at an address that refuses connections, so the
 * next call fails and shows the connection-error toast.
 */
package com.dormetix.pancaapps;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dormetix.pancaapps.activity.FotoActivity;
import com.dormetix.pancaapps.activity.ForgotPassword;
import com.dormetix.pancaapps.activity.HistoryActivity;
import com.dormetix.pancaapps.activity.KelasActivity;
import com.dormetix.pancaapps.activity.KhsActivity;
import com.dormetix.pancaapps.activity.KrsActivity;
import com.dormetix.pancaapps.activity.Login;
import com.dormetix.pancaapps.activity.MainActivity;
import com.dormetix.pancaapps.activity.NewsActivity;
import com.dormetix.pancaapps.activity.NewsDetail;
import com.dormetix.pancaapps.activity.Notification;
import com.dormetix.pancaapps.activity.ProfileActivity;
import com.dormetix.pancaapps.adapter.AdapterKelas;
import com.dormetix.pancaapps.adapter.AdapterKhs;
import com.dormetix.pancaapps.data.TranskripNilai;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.util.DbHelper;
import com.dormetix.pancaapps.util.SessionManager;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JobsTest extends PortalTestBase {

    /**
     * Builds a new SessionManager on the application context each time. Its preferences file is
     * shared, so it reads what the activities committed.
     */
    private SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginSavesTheSessionAndOpensHome() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Logs in through the helper, which fills in the fields and clicks login.
        login(login, "2023001", "rahasia");
        assertTrue(session().isLoggedIn());
        assertEquals("Andi Saputra", session().getName());
        assertNotNull(session().getToken());
        // a saved session skips Login, and survives a restart of the screens
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        // With a saved session, Login starts MainActivity straight away.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen fills the student number from the stored session.
        assertEquals("2023001", text(main, R.id.tv_nim));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndNoServer() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("2023001");
        login.findViewById(R.id.btn_login).performClick();
        // No await here: the empty-field check shows its toast synchronously on click, before any
        // request is made.
        assertEquals("Isi username atau password", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_password)).setText("salah");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong password is rejected by the server, so the toast only appears once the reply
        // arrives.
        await(() -> "Username atau password salah".equals(ShadowToast.getTextOfLatestToast()));

        server.stop();
        // ApiClient reads this property on every getClient, so the next click already goes to the
        // unreachable address.
        System.setProperty("pancaapps.api", "http://127.0.0.1:1/");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.getString(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
        // A failed login stores no session and starts no screen.
        assertTrue(!session().isLoggedIn() && shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void loginSaysSoWhenTheDeviceTokenCallFails() throws Exception {
        // without a nim the portal answers the device-token call with an error
        serverData().getAsJsonArray("mahasiswa").get(0).getAsJsonObject().getAsJsonObject("user").remove("nim");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("2023001");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.getString(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
        // No home screen starts: the failed second call stops the login flow.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void homeAsksForAnUpdateWhenTheServerHasANewerVersion() throws Exception {
        // The login reply then carries versi_kode 4, which the test expects home to treat as newer
        // than the installed app.
        serverData().addProperty("versi_kode", "4");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // login returns the intent that Login started, and that intent builds the home screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(login, "2023001", "rahasia")).setup().get();
        // The update prompt is a support-library AlertDialog, not an android.app one, so the check
        // is on that class.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        android.support.v7.app.AlertDialog update = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.dormetix.pancaapps", nextStarted(main).getDataString());
    }

    @Test
    public void forgotPasswordOpens() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.tv_forgot).performClick();
        // The title set by ForgotPassword shows that the screen really opened.
        assertEquals("Reset Password", open(login, ForgotPassword.class).getSupportActionBar().getTitle());
    }

    @Test
    public void homeShowsTheStudentAndItsTilesOpenEachScreen() {
        MainActivity main = home("2023001");
        assertEquals("Andi Saputra", text(main, R.id.tv_name));
        assertEquals("Teknik Informatika", text(main, R.id.tv_jurusan));
        // The tiles and screens arrays are parallel: entry i of tiles must open entry i of
        // screens.
        int[] tiles = {R.id.cl_khs, R.id.cl_profile, R.id.cl_news, R.id.cl_jadwal, R.id.cl_history, R.id.iv_notification, R.id.cl_krs};
        Class<?>[] screens = {KhsActivity.class, ProfileActivity.class, NewsActivity.class, KelasActivity.class,
                HistoryActivity.class, Notification.class, KrsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void krsTileIsClosedWhenTheSessionMayNotFillKrs() {
        // This student's session makes the KRS tile refuse with a toast.
        MainActivity main = home("2022007");
        main.findViewById(R.id.cl_krs).performClick();
        assertEquals("Periode isi KRS telah ditutup", ShadowToast.getTextOfLatestToast());
        // The tile starts nothing when KRS may not be filled.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainActivity main = home("2023001");
        main.findViewById(R.id.iv_logout).performClick();
        // Logout finishes the home screen, so the session is checked only after that.
        await(main::isFinishing);
        assertTrue(!session().isLoggedIn());
        // The Login intent is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void profileIsFilledFromTheServer() {
        // Student 2022007's server data gives the values expected below.
        home("2022007");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile arrives asynchronously, so the test waits until the email field has text.
        await(() -> text(profile, R.id.et_email).length() > 0);
        assertEquals("dewi@mail.ac.id", text(profile, R.id.et_email));
        assertEquals("Ya", text(profile, R.id.et_kps));
        assertEquals("P", ((Spinner) profile.findViewById(R.id.sp_jekel)).getSelectedItem());
        assertEquals("Kristen", ((Spinner) profile.findViewById(R.id.sp_agama)).getSelectedItem());
        assertTrue(shadowOf(profile).getOptionsMenu().findItem(R.id.menu_save) != null);
        // a birth date lies in the past
        profile.findViewById(R.id.et_tgllahir).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // GregorianCalendar months count from zero, so month 6 here is July.
        assertTrue(picker.getDatePicker().getMinDate() < new GregorianCalendar(2004, 6, 9).getTimeInMillis());
        picker.getDatePicker().updateDate(2004, 6, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picked date is shown with a one-based, zero-padded month: 2004, 6, 9 becomes
        // 2004-07-09.
        assertEquals("2004-07-09", text(profile, R.id.et_tgllahir));
    }

    /** Opens FotoActivity from the profile and picks an image in it, as a gallery hands it over. */
    private FotoActivity pickPhoto() throws Exception {
        home("2023001");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The update icon on the profile opens FotoActivity.
        profile.findViewById(R.id.iv_update).performClick();
        FotoActivity foto = open(profile, FotoActivity.class);
        foto.findViewById(R.id.btn_pilih).performClick();
        Intent pick = shadowOf(foto).getNextStartedActivity();
        // The picker intent carries the type that FotoActivity sets.
        assertEquals("image/*", pick.getType());
        Uri image = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Afoto.png");
        // Registers four bytes for this URI, so openInputStream in FotoActivity.upload reads them.
        shadowOf(foto.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        // receiveResult delivers the result under the request code of the pick intent, so
        // onActivityResult accepts the URI.
        shadowOf(foto).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        return foto;
    }

    @Test
    public void photoUploadStoresTheNewUrl() throws Exception {
        FotoActivity foto = pickPhoto();
        foto.findViewById(R.id.btn_upload).performClick();
        // The screen finishes only on a diagnostic status of 200.
        await(foto::isFinishing);
        // Only the prefix of the stored URL is checked; the rest of the file name is not.
        assertTrue(session().getFoto().startsWith(ApiClient.DEFAULT_BASE_URL + "foto/2023001-"));
    }

    @Test
    public void photoUploadWithoutServerKeepsTheOldUrl() throws Exception {
        FotoActivity foto = pickPhoto();
        server.stop();
        System.setProperty("pancaapps.api", "http://127.0.0.1:1/");
        foto.findViewById(R.id.btn_upload).performClick();
        await(() -> foto.getString(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
        // Student 2023001 had no photo before, so a null value shows that setFoto never ran.
        assertTrue(!foto.isFinishing() && session().getFoto() == null);
    }

    /**
     * KrsActivity opens with a password dialog. The helper types the given password and presses
     * the positive button.
     */
    private KrsActivity krs(String password) {
        KrsActivity krs = Robolectric.buildActivity(KrsActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return krs;
    }

    /** Opens KRS with its password, clicks the boxes of the given offered rows in turn, and saves. */
    private void saveKrs(int... rows) {
        KrsActivity krs = krs("krs123");
        RecyclerView offered = krs.findViewById(R.id.rv_krs);
        // The portal offers three classes for this period.
        await(() -> offered.getChildCount() == 3, krs);
        for (int row : rows) {
            // Each click toggles a box, so a row listed twice ends up unticked.
            offered.getChildAt(row).findViewById(R.id.cb_belanja).performClick();
        }
        shadowOf(krs).clickMenuItem(R.id.menu_save);
        // the screen closes on the last id's answer; the others may still be on their way
        await(() -> krs.isFinishing() && new DbHelper(krs).getAllData().isEmpty());
    }

    @Test
    public void krsTickedClassesAreSentAndThenListedInHistory() {
        home("2023001");
        // ticking and unticking a class keeps only the ticked ones in the local store
        saveKrs(0, 1, 2, 1);
        assertEquals("KRS Berhasil diinput", ShadowToast.getTextOfLatestToast());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Spinner periode = history.findViewById(R.id.sp_periode);
        // Four periods are listed, and index 3 is the one the KRS was saved into.
        await(() -> periode.getCount() == 4, history);
        periode.setSelection(3);
        RecyclerView rows = history.findViewById(R.id.rv_history);
        await(() -> rows.getChildCount() == 2, history);
        // The total covers only the two saved classes.
        assertEquals("Total SKS : 6", text(history, R.id.tv_total_sks));
        // each id goes in its own request, so the server may store them in either order
        String first = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_nama)).getText().toString();
        String second = ((TextView) rows.getChildAt(1).findViewById(R.id.tv_nama)).getText().toString();
        // The rows are compared as a set, so their order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("Basis Data", "Rekayasa Perangkat Lunak")), new HashSet<>(Arrays.asList(first, second)));
    }

    @Test
    public void krsSaveThatFailsKeepsTheScreenAndTheUnsavedClass() {
        home("2023001");
        KrsActivity krs = krs("krs123");
        DbHelper store = new DbHelper(krs);
        // left from an earlier visit: a class the portal doesn't offer now, so it refuses it
        store.insert("K101");
        RecyclerView offered = krs.findViewById(R.id.rv_krs);
        await(() -> offered.getChildCount() == 3, krs);
        offered.getChildAt(0).findViewById(R.id.cb_belanja).performClick();
        shadowOf(krs).clickMenuItem(R.id.menu_save);
        // After the save only K101 is left: the ticked row's id was accepted and removed, while
        // the refused id stays.
        await(() -> store.getAllData().equals(Arrays.asList("K101")) && !ShadowDialog.getLatestDialog().isShowing());
        // A refused id keeps the screen open and shows no success toast.
        assertTrue(!krs.isFinishing() && !"KRS Berhasil diinput".equals(ShadowToast.getTextOfLatestToast()));
        // without the server the dialog closes too, and the class stays for the next save
        server.stop();
        shadowOf(krs).clickMenuItem(R.id.menu_save);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(krs.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        // The failed save keeps the id for the next attempt.
        assertEquals(Arrays.asList("K101"), store.getAllData());
    }

    @Test
    public void wrongKrsPasswordClosesTheScreen() {
        home("2023001");
        // A wrong KRS password ends the screen with a toast.
        KrsActivity krs = krs("salah");
        await(krs::isFinishing);
        assertEquals("Password Krs Salah", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void khsShowsRowsTotalSksAndIps() {
        home("2023001");
        KhsActivity khs = Robolectric.buildActivity(KhsActivity.class).setup().get();
        Spinner periode = khs.findViewById(R.id.sp_periode);
        await(() -> periode.getCount() == 4, khs);
        // Period index 1 holds two grades with 5 SKS in all.
        periode.setSelection(1);
        RecyclerView rows = khs.findViewById(R.id.rv_khs);
        await(() -> rows.getChildCount() == 2, khs);
        assertEquals("Total SKS :5", text(khs, R.id.tv_total_sks));
        assertEquals("Total IPS : 3.60", text(khs, R.id.tv_total_ips));
        // The first row's product shows as a whole number, 12.
        assertEquals("12", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_sks_indeks)).getText());
        // a half grade index such as 3.50
        TranskripNilai half = new TranskripNilai();
        half.setSksMataKuliah("3.00");
        half.setNilaiIndeks("3.50");
        rows.setAdapter(new AdapterKhs(Arrays.asList(half), R.layout.item_khs, khs));
        await(() -> rows.getChildCount() == 1, khs);
        // 3.00 SKS times a 3.50 grade index gives 10.5, which keeps its decimal.
        assertEquals("10.5", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_sks_indeks)).getText());
        // a period with no grades shows the empty view
        periode.setSelection(3);
        await(() -> khs.findViewById(R.id.lay_empty).getVisibility() == View.VISIBLE, khs);
        // A period without grades resets the SKS total to 0.
        assertEquals("Total SKS : 0", text(khs, R.id.tv_total_sks));
    }

    @Test
    public void timetableShowsEachDaysClasses() {
        home("2023001");
        // Saving the class in row 0 gives the timetable one class to show.
        saveKrs(0);

        KelasActivity kelas = Robolectric.buildActivity(KelasActivity.class).setup().get();
        TabLayout tabs = kelas.findViewById(R.id.tabs);
        // There is one tab for each day of the week, starting with Senin.
        assertEquals(7, tabs.getTabCount());
        assertEquals("Senin", tabs.getTabAt(0).getText());
        await(() -> {
            RecyclerView rv = kelas.findViewById(R.id.rv_kelas);
            // The list is null until the first day fragment has created its view.
            return rv != null && rv.getChildCount() == 1;
        }, kelas);
        RecyclerView monday = kelas.findViewById(R.id.rv_kelas);
        assertEquals("Mata Kuliah : Basis Data", ((TextView) monday.getChildAt(0).findViewById(R.id.tv_matkul)).getText());
        assertEquals("Waktu : 10:30-13:00", ((TextView) monday.getChildAt(0).findViewById(R.id.tv_jam)).getText());
        AdapterKelas days = (AdapterKelas) monday.getAdapter();
        assertEquals("Lab 2", days.getItem(0).getRuangan());
        // addItem puts the given list in at position 1, so the count grows from 1 to 2.
        days.addItem(Arrays.asList(days.getItem(0)), 1);
        assertEquals(2, days.getItemCount());
    }

    @Test
    public void timetableLeftBeforeItsCallsFailDoesNotCrash() throws Exception {
        home("2023001");
        // a server that takes the calls and never answers, then goes away once the screen is gone
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("pancaapps.api", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            // The screen is taken through its whole lifecycle before any call has finished.
            Robolectric.buildActivity(KelasActivity.class).setup().pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 2000;
        // Waits two seconds so the failures that arrive after the fragments are gone get to run;
        // the test passes if nothing throws.
        await(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void announcementsListNewestFirstAndOpenTheirDetail() {
        MainActivity main = home("2023001");
        main.findViewById(R.id.cl_news).performClick();
        NewsActivity news = open(main, NewsActivity.class);
        RecyclerView rows = news.findViewById(R.id.rv_news);
        await(() -> rows.getChildCount() == 3, news);
        // Row 1 holds the second-newest announcement.
        rows.getChildAt(1).performClick();
        NewsDetail detail = open(news, NewsDetail.class);
        assertEquals("Pengisian KRS dibuka", text(detail, R.id.tv_title_news));
        assertEquals("Dibuat oleh : BAAK", text(detail, R.id.tv_created));
        assertEquals("Dibuat tgl : 2024-08-15", text(detail, R.id.tv_created_date));

        NewsActivity plain = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView plainRows = plain.findViewById(R.id.rv_news);
        // Opened without extras, the list shows all three announcements.
        await(() -> plainRows.getChildCount() == 3, plain);

        Intent fromNotification = new Intent(main, NewsActivity.class).putExtra("from", "notification");
        NewsActivity straight = Robolectric.buildActivity(NewsActivity.class, fromNotification).setup().get();
        // Opened from a notification, the screen goes straight to the detail of the newest
        // announcement.
        assertEquals("Jadwal UTS Ganjil", nextStarted(straight).getStringExtra("title"));
    }

    @Test
    public void notificationsListTheAnnouncementsOrSayThereAreNone() throws Exception {
        MainActivity main = home("2023001");
        main.findViewById(R.id.iv_notification).performClick();
        Notification notification = open(main, Notification.class);
        assertEquals("Notification", notification.getSupportActionBar().getTitle());
        RecyclerView rows = notification.findViewById(R.id.rv_notifikasi);
        await(() -> rows.getChildCount() == 3, notification);
        assertEquals("Jadwal UTS Ganjil", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("UTS dimulai 21 Oktober 2024.", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString().trim());
        // With announcements present, the empty view stays hidden.
        assertEquals(View.GONE, notification.findViewById(R.id.lay_empty).getVisibility());

        // Replacing the announcements with an empty array makes the next screen load nothing, so
        // it shows the empty view.
        serverData().add("pengumuman", new JsonArray());
        Notification empty = Robolectric.buildActivity(Notification.class).setup().get();
        await(() -> empty.findViewById(R.id.lay_empty).getVisibility() == View.VISIBLE);
    }
}
