/*
 * The start: launches Golova in Robolectric from its launcher entry, its saved landing URL
 * pointing at the landing stand-in, and prints the list that Golova shows.
 * Run: mvn -q test -Dtest=Start
 */
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvelio.images.GolovaTest;
import com.evvelio.images.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landing.LandingServer;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void golova() throws Exception {
        LandingServer landing = new LandingServer();
        landing.answer("/landing", "Добро пожаловать");
        try {
            RecyclerView list = GolovaTest.waitForList(GolovaTest.start(landing.url("/landing")));
            System.out.println("Golova shows the list:");
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
            }
        } finally {
            landing.stop();
        }
    }
}
