/*
 * Phone entry point that adds nothing to ClipActivity and inherits all its behaviour.
 */
package com.torsano.cliprefactoring.presentation.clip

class ClipPhoneActivity : ClipActivity()
