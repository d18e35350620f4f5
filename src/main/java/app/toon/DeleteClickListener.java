/*
 * Opens a non-cancelable confirmation dialog when a row's delete icon is tapped. It passes itself
 * to ConfirmDeleteListener, which reads the adapter and position captured here.
 */
package app.toon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {

	public final GalleryAdapter adapter;
	/**
	 * Captured when GalleryAdapter.getView binds the row, and used as an index into the adapter's
	 * paths list when the deletion is confirmed.
	 */
	public final int position;
	
	public DeleteClickListener(GalleryAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(GalleryAdapter.getActivity(adapter));
        builder.setTitle("Delete");
        builder.setMessage("Do You Want to Delete ?")
				.setCancelable(false)
				.setPositiveButton("Yes", new ConfirmDeleteListener(this))
				.setNegativeButton("", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						dialog.cancel();
					}
				});
        builder.create().show();
	}

}
