/*
 * Periodic task that forwards each run to the owning ImageRefresher's callback. The field is read
 * at every run, so a callback that is replaced or cleared later takes effect.
 */
package fr.pcsoft.wdjava.ui.image;

import fr.pcsoft.wdjava.core.application.PeriodicTask;

/**
 * CallbackTask 是 {@link ImageRefresher} 使用的任务。
 * <p>
 * 执行时，如果 ImageRefresher 的回调存在，则调用该回调。
 *
 */
class CallbackTask extends PeriodicTask {

    private final ImageRefresher owner;

    CallbackTask(ImageRefresher LINOWNER) {
        super();
        owner = LINOWNER;
    }

    @Override
    public void execute() {
        if (owner.callback != null) {
            owner.callback.execute();
        }
    }
}
