package app.guide;

import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;

/**
 * Posted for 3 s when Next is tapped on the last guide page: goes on as DelayedMainLaunch does.
 */
public class DelayedNextLaunch extends DelayedMainLaunch {

    public DelayedNextLaunch(All_Guides intro) {
        super(intro);
    }
}
