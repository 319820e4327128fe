/*
 * Calls owner.refreshTick on the main-thread handler and reposts itself every owner.refreshDelay
 * while running. start runs the first tick at once, and stop clears the flag and removes any
 * queued post.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;

class RepeatingTask implements Runnable {
    RepeatingTask(AutoRefreshList owner) {
        this.owner = owner;
        this.running = false;
    }

    final AutoRefreshList owner;

    @Override
    public void run() {
        this.owner.refreshTick();
        // Checked after the tick, so a stop made inside refreshTick prevents the repost.
        if (this.running) {
            ThreadDispatcher.getMainHandler().postDelayed(this, this.owner.refreshDelay);
        }
    }

    public void start() {
        this.running = true;
        this.run();
    }

    public void stop() {
        this.running = false;
        ThreadDispatcher.getMainHandler().removeCallbacks(this);
    }

    protected boolean running;

    public final boolean isRunning() {
        return this.running;
    }
}
