// Stand-in for the feature-flag SDK's VariantsPubsub (not served here): written from the callers in this tree.
package io.rollout.flags;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells subscribers that flag values may have changed. */
public class VariantsPubsub {
    private final List<Runnable> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Runnable subscriber) { subscribers.add(subscriber); }

    public void publish() { for (Runnable s : subscribers) s.run(); }
}
