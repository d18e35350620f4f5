/*
 * Handles the Yes button of the delete dialog. It deletes the file at the stored position, removes
 * that path from the adapter's list and refreshes the views, then shows a toast once the list is
 * empty.
 */
package app.toon;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {

	public final DeleteClickListener clickListener;

	public ConfirmDeleteListener(DeleteClickListener clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		File file = new File(this.clickListener.adapter.paths.get(this.clickListener.position));
		if (file.exists()) {
			file.delete();
		}
		// The path is removed whether or not the file existed, so missing files also leave the
		// list.
		this.clickListener.adapter.paths.remove(this.clickListener.position);
		this.clickListener.adapter.notifyDataSetChanged();
		if(this.clickListener.adapter.paths.size() == 0){
			Toast.makeText(GalleryAdapter.getActivity(this.clickListener.adapter), "No Image Found..", Toast.LENGTH_LONG).show();
		}
	}
}
