/*
 * Makes a loading error parcelable by writing its StorytellerError as a Serializable and reading
 * it back through the companion CREATOR. Two instances are equal, and hash alike, exactly when
 * their errors are equal.
 */
package com.torsano

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.StorytellerError

/**
 * Loading error with [StorytellerError] description.
 *
 * @param error indicates the [StorytellerError] container describing loading error
 */
class LoadingError(val error: StorytellerError) : LoadingStatus() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(error)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingError) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "LoadingError(error=$error)"

    companion object CREATOR : Parcelable.Creator<LoadingError> {

        override fun createFromParcel(source: Parcel?): LoadingError {
            // A null source throws NullPointerException from the !! operator. The value read is
            // cast back to StorytellerError, so it must be the single serializable that
            // writeToParcel wrote.
            return LoadingError(source!!.readSerializable() as StorytellerError)
        }

        override fun newArray(size: Int): Array<LoadingError?> {
            return arrayOfNulls(size)
        }
    }
}
