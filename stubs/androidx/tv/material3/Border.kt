// Stand-in for androidx.tv.material3.Border (androidx.tv:tv-material is not served): a plain value
// class; the app only hashes it.
package androidx.tv.material3

class Border
