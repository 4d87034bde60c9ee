/*
 * A PVector fixed to PhotoGalleryItem elements, with its serialVersionUID pinned at 1.
 */
package com.ibm.events.android.core.photo;

import com.ibm.events.android.core.PVector;

@Deprecated
public class PhotoGalleryVector extends PVector<PhotoGalleryItem> {
	private static final long serialVersionUID = 1L;
}
