/*
 * Stand-in for the Play Core task failure listener: the served play-services-tasks OnFailureListener
 * under this name.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
