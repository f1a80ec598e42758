package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.calendar.CalendarFragment;

/** When the login changes, the calendar asks again for the chosen sign's fortune. */
public final class FortuneObserver implements Observer<Boolean> {
    public final CalendarFragment fragment;

    public FortuneObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loggedIn) {
        fragment.loadZodiacFortune(fragment.selectedIndex);
    }
}
