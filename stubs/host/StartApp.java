// Stand-in for the Android host: the README's start command runs this under Robolectric. It starts the
// backend stand-in on this machine, creates the app and its launcher as a device would, follows it to the
// main menu and prints what the home screen shows.
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import com.example.mark.inteligentsport.AppTestBase;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.widget.activity.FirstShowActivity;
import com.example.mark.inteligentsport.widget.activity.MainMenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(18080);
        try {
            FirstShowActivity first = Robolectric.buildActivity(FirstShowActivity.class).setup().get();
            Intent[] next = new Intent[1];
            AppTestBase.waitFor(() -> (next[0] = shadowOf(first).getNextStartedActivity()) != null);
            System.out.println("Launcher " + first.getClass().getSimpleName() + " opened " + next[0].getComponent().getShortClassName());
            // Robolectric only records the intent the launcher started, unlike a device, which
            // would start that activity itself, so the menu activity is built here from the
            // recorded intent.
            ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class, next[0]).setup();
            ListView list = menu.get().findViewById(R.id.list);
            AppTestBase.waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount());
            System.out.println("Home screen, hot venues:");
            for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getAdapter().getView(i, null, list), row);
                System.out.println("  " + row.toString().trim());
            }
        } finally {
            server.stop();
        }
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append("  ");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
