/*
 * Binds a list of image file paths to rows, loading each thumbnail with Glide and wiring a share
 * icon and a delete icon on each row. Deletion runs through DeleteClickListener and
 * ConfirmDeleteListener, which remove entries from the shared paths list and call
 * notifyDataSetChanged, so paths decides which rows exist. Sharing first scans the file through
 * MediaScannerConnection so that the chooser receives a content Uri.
 */
package app.toon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cartoon.toonmeapp.pelravo.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
	
	public final Activity activity;

	/**
	 * Shared with the delete listeners, which remove entries from it; the row count and positions
	 * follow it directly.
	 */
	public ArrayList<String> paths;
	
	public GalleryAdapter(Activity activity, ArrayList<String> paths) {
		this.activity = activity;
		this.paths = paths;

		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new SparseBooleanArray(paths.size());
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the path; the listeners here read the path from paths
		// instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		ViewHolder holder = null;
		// Only new rows are inflated and have their child lookups cached in a ViewHolder tag;
		// recycled rows reuse that holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_gallary, parent, false);
			holder = new ViewHolder();
			holder.iconView = convertView.findViewById(R.id.imgIcon);
			holder.deleteView = convertView.findViewById(R.id.imgDelete);
			holder.shareView = convertView.findViewById(R.id.imgShare);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Listeners are set on every bind, not only at inflation, because a recycled row may now
		// show a different position.
		holder.shareView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareVideo(paths.get(position));
			}
		});
		holder.deleteView.setOnClickListener(new DeleteClickListener(GalleryAdapter.this, position));
		Glide.with(activity)
				.load(paths.get(position))
				.into(holder.iconView);
		System.gc();
		return convertView;
	}
	
	public static class ViewHolder {
		public ImageView deleteView;
		public ImageView iconView;
		public ImageView shareView;
	}
	
	public void shareVideo(String videoPath) {
		// The scan registers the file with the media store; its callback receives a content Uri,
		// which goes into EXTRA_STREAM.
		MediaScannerConnection.scanFile(activity,
				new String[] { videoPath }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						Intent shareIntent = new Intent(
								Intent.ACTION_SEND);
						shareIntent.setType("video/*");
						shareIntent.putExtra(Intent.EXTRA_TEXT, path);
						shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
						getActivity(GalleryAdapter.this).startActivity(
								Intent.createChooser(shareIntent,
										"Share Video"));
					}
				});
	}
	
	public static Activity getActivity(GalleryAdapter galleryAdapter) {
		return galleryAdapter.activity;
	}
	
	

}
