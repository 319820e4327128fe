package fr.pcsoft.wdjava.compat;

import android.app.Notification;
import android.app.Service;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class EclairCompat extends ApiLevelCompat {


	@Override
	public int getPointerCount(MotionEvent event) {
		return event.getPointerCount();
	}

	@Override
    public void startForeground(Service service, int notificationId, Notification notification) {
		service.startForeground(notificationId, notification);
	}

	@Override
    public void stopForeground(Service service, int notificationId) {
		service.stopForeground(notificationId >= 0);
	}

	/**
	 * Permet de créer un drawable à partir d'un constant state en prenant en compte la compatiblité
	 *
	 * @param pCs       La constante state du drawable à copier
	 * @param pResource Les ressources à utiliser pour créer le drawable si besoin
	 * @return le drawable créé
	 */
    @Override
    public Drawable createDrawable(Drawable.ConstantState pCs, Resources pResource) {
		return pCs.newDrawable(pResource);
	}
}
