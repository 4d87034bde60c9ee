/*
 * Re-encodes a video asset with story pictures drawn over its frames and writes the result to an
 * MP4 file. The setters must all be called first, because the main method reads the context,
 * output path and both codec configs from fields. The main method sets up the extractors, the
 * codecs and an EGL surface on the video encoder's input, and uploads one picture texture per
 * item. transcode then pumps video through decoder, FrameRenderer and encoder, and audio through
 * decoder and encoder, into the muxer. Everything runs on the calling thread, which keeps the EGL
 * context current throughout.
 */
package com.ibm.events.android.wimbledon.util.cms;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.view.Surface;

import com.ibm.events.android.tennis.shared.feed.json.VisitItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes a visitor's story video: the source clip (an app asset) is decoded, each frame is drawn
 * with the picture and caption of the story item whose time slot holds it, and the frames are
 * encoded and muxed with the re-encoded audio into an MP4 file. Progress goes to the listener.
 */
public class ExtractDecodeEditEncodeMux {

    /**
     * How long each dequeue call waits for a buffer, in microseconds. 10,000 is 10 ms, so one pass
     * of the transcode loop can block briefly at every stage.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * The recordable attribute for EGL configs. It is requested so that the chosen config can
     * render into a MediaCodec input surface.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private Context context;
    private EncodingEventListener listener;
    private String outputFilePath;

    private String videoMimeType;
    private int videoBitRate;
    private int videoFrameRate;
    private int videoIFrameInterval;

    private String audioMimeType;
    private int audioChannelCount;
    private int audioBitRate;
    private int audioSampleRate;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(EncodingEventListener listener) {
        this.listener = listener;
    }

    public void setOutputFilePath(String outputFilePath) {
        this.outputFilePath = outputFilePath;
    }

    public void setOutputVideoConfig(String mimeType, int bitRate, int frameRate, int iFrameInterval) {
        videoMimeType = mimeType;
        videoBitRate = bitRate;
        videoFrameRate = frameRate;
        videoIFrameInterval = iFrameInterval;
    }

    public void setOutputAudioConfig(String mimeType, int channelCount, int bitRate, int sampleRate) {
        audioMimeType = mimeType;
        audioChannelCount = channelCount;
        audioBitRate = bitRate;
        audioSampleRate = sampleRate;
    }

    /** A story item's picture, shown from start to end (microseconds of the source clip). */
    private static class Overlay {
        long startUs;
        long endUs;
        int texture;
    }

    /**
     * Encodes the story. Items are keyed by their order in the story; each shows during its
     * videoStartTime to videoEndTime (seconds). Errors are reported to the listener and thrown.
     */
    public void extractDecodeEditEncodeMuxAudioVideo(String inputFileName, int height, int width,
                                                     Map<Integer, VisitItem> items) throws Exception {
        // The listener may be unset, so every callback is guarded.
        if (listener != null) listener.onEncodingStart();
        MediaExtractor videoExtractor = null, audioExtractor = null;
        MediaCodec videoDecoder = null, videoEncoder = null, audioDecoder = null, audioEncoder = null;
        MediaMuxer muxer = null;
        EncoderSurface encoderSurface = null;
        FrameRenderer renderer = null;
        try {
            // The asset is opened twice so that video and audio each get their own extractor, with
            // one selected track and its own read position.
            videoExtractor = openExtractor(inputFileName);
            int videoTrack = selectTrack(videoExtractor, "video/");
            // Video is required, but audio is optional. A negative audioTrack leaves the audio
            // codecs null, and transcode then runs video alone.
            if (videoTrack < 0) throw new IllegalArgumentException("No video in " + inputFileName);
            audioExtractor = openExtractor(inputFileName);
            int audioTrack = selectTrack(audioExtractor, "audio/");
            progressPrepare(25);

            MediaFormat videoFormat = MediaFormat.createVideoFormat(videoMimeType, width, height);
            // The surface colour format, together with createInputSurface, makes the encoder take
            // its frames from a surface instead of from input buffers.
            videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoBitRate);
            videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, videoFrameRate);
            videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, videoIFrameInterval);
            videoEncoder = MediaCodec.createEncoderByType(videoMimeType);
            videoEncoder.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoderSurface = new EncoderSurface(videoEncoder.createInputSurface());
            // The EGL context must be current before FrameRenderer is built and before
            // createOverlays runs, because both compile programs and create textures, which need a
            // current context on this thread.
            encoderSurface.makeCurrent();
            videoEncoder.start();
            renderer = new FrameRenderer(width, height);
            progressPrepare(50);

            MediaFormat inputVideoFormat = videoExtractor.getTrackFormat(videoTrack);
            videoDecoder = MediaCodec.createDecoderByType(inputVideoFormat.getString(MediaFormat.KEY_MIME));
            // The decoder renders into the renderer's Surface, so its frames arrive in the
            // renderer's external texture rather than in output buffers.
            videoDecoder.configure(inputVideoFormat, renderer.getSurface(), null, 0);
            videoDecoder.start();

            if (audioTrack >= 0) {
                MediaFormat inputAudioFormat = audioExtractor.getTrackFormat(audioTrack);
                audioDecoder = MediaCodec.createDecoderByType(inputAudioFormat.getString(MediaFormat.KEY_MIME));
                audioDecoder.configure(inputAudioFormat, null, null, 0);
                audioDecoder.start();
                // Audio is re-encoded with the configured rate, channel count and bit rate, using
                // the AAC LC profile.
                MediaFormat audioFormat = MediaFormat.createAudioFormat(audioMimeType, audioSampleRate, audioChannelCount);
                audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioBitRate);
                audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                audioEncoder = MediaCodec.createEncoderByType(audioMimeType);
                audioEncoder.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                audioEncoder.start();
            }
            progressPrepare(100);

            List<Overlay> overlays = createOverlays(items, width, height);
            // The muxer is created here but not started. transcode adds its tracks and starts it
            // once the encoders have reported their output formats.
            muxer = new MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            transcode(videoExtractor, videoDecoder, videoEncoder, audioExtractor, audioDecoder, audioEncoder,
                    muxer, encoderSurface, renderer, overlays);
            if (listener != null) listener.onEncodingComplete();
        } catch (Throwable e) {
            if (listener != null) listener.onEncodingError(e.getMessage());
            throw e;
        } finally {
            if (videoExtractor != null) videoExtractor.release();
            if (audioExtractor != null) audioExtractor.release();
            release(videoDecoder);
            release(videoEncoder);
            release(audioDecoder);
            release(audioEncoder);
            if (muxer != null) {
                try {
                    muxer.stop();
                } catch (IllegalStateException notStarted) {
                    // The muxer never started; release frees it either way.
                }
                muxer.release();
            }
            // The renderer is released while the EGL context is still current, because deleting
            // its programs needs that context. encoderSurface comes last, since it destroys the
            // context.
            if (renderer != null) renderer.release();
            if (encoderSurface != null) encoderSurface.release();
        }
    }

    private void progressPrepare(int percent) {
        if (listener != null) listener.onVideoPrepareStateChanged(percent);
    }

    private MediaExtractor openExtractor(String assetName) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            extractor.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
        return extractor;
    }

    private static int selectTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                extractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    private static void release(MediaCodec codec) {
        if (codec == null) return;
        try {
            codec.stop();
        } catch (IllegalStateException notStarted) {
            // A codec that failed to start is only released.
        }
        codec.release();
    }

    /** One texture per item with a picture: the picture fills the frame, captions at the foot. */
    private List<Overlay> createOverlays(Map<Integer, VisitItem> items, int width, int height) {
        List<Overlay> overlays = new ArrayList<>();
        int done = 0;
        // done counts every item, with or without a picture, so progress still reaches 100. For
        // example, 4 items report 25, 50, 75 and 100. An empty map reports nothing and returns an
        // empty list.
        for (VisitItem item : items.values()) {
            done++;
            // An item without a path, or whose file does not decode, gets no overlay, so its time
            // slot shows the plain video.
            Bitmap picture = item.getImage() != null ? BitmapFactory.decodeFile(item.getImage()) : null;
            if (picture != null) {
                Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                canvas.drawColor(Color.BLACK);
                Matrix matrix = new Matrix();
                // A stored display matrix is used as it is. Otherwise the picture is scaled to
                // cover the frame and centred. A 1000x500 picture in a 720x1280 frame gets scale
                // max(0.72, 2.56) = 2.56 and a shift of (720 − 2560)/2 = −920 in x and 0 in y.
                if (item.getImageDisplayMatrix() != null) {
                    matrix.setValues(item.getImageDisplayMatrix());
                } else {
                    float scale = Math.max((float) width / picture.getWidth(), (float) height / picture.getHeight());
                    matrix.setScale(scale, scale);
                    matrix.postTranslate((width - picture.getWidth() * scale) / 2f, (height - picture.getHeight() * scale) / 2f);
                }
                canvas.drawBitmap(picture, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                drawCaption(canvas, item.getCaptionLines(), width, height);
                // The source bitmap is freed as soon as it has been drawn into the frame.
                picture.recycle();

                Overlay overlay = new Overlay();
                // Converts story seconds to the microseconds of decoder timestamps, so 3 becomes
                // 3,000,000.
                overlay.startUs = (long) (item.getVideoStartTime() * 1_000_000L);
                overlay.endUs = (long) (item.getVideoEndTime() * 1_000_000L);
                // createTexture leaves the new texture bound to GL_TEXTURE_2D, which is why the
                // next call uploads the frame into it. After the upload the bitmap is no longer
                // needed.
                overlay.texture = FrameRenderer.createTexture(GLES20.GL_TEXTURE_2D);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, frame, 0);
                frame.recycle();
                overlays.add(overlay);
            }
            if (listener != null) listener.onTextureCreateStateChanged(done * 100 / items.size());
        }
        return overlays;
    }

    private static void drawCaption(Canvas canvas, List<String> lines, int width, int height) {
        if (lines == null || lines.isEmpty()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text height follows the frame height. A 1080-pixel-high frame gives 60 px text and 78 px
        // lines.
        paint.setTextSize(height / 18f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setShadowLayer(4f, 0f, 2f, Color.BLACK);
        float lineHeight = paint.getTextSize() * 1.3f;
        // Baselines are stacked upwards from the bottom. Two lines in a 1080-pixel frame sit at
        // 924 and 1002.
        float y = height - lineHeight * lines.size();
        for (String line : lines) {
            if (line != null) canvas.drawText(line, width / 2f, y, paint);
            y += lineHeight;
        }
    }

    private static Overlay overlayAt(List<Overlay> overlays, long presentationTimeUs) {
        for (Overlay overlay : overlays) {
            // Windows are half-open: a frame at exactly endUs belongs to the next item. Where
            // windows overlap, the earlier overlay in the list wins. A time in no window gives
            // null, and the video is drawn alone.
            if (presentationTimeUs >= overlay.startUs && presentationTimeUs < overlay.endUs) return overlay;
        }
        return null;
    }

    /**
     * Runs the two pipelines: extractor, decoder, (frame drawing,) encoder, muxer. The muxer starts
     * once every encoder has given its output format; until then the pipelines wait.
     */
    private void transcode(MediaExtractor videoExtractor, MediaCodec videoDecoder, MediaCodec videoEncoder,
                           MediaExtractor audioExtractor, MediaCodec audioDecoder, MediaCodec audioEncoder,
                           MediaMuxer muxer, EncoderSurface encoderSurface, FrameRenderer renderer,
                           List<Overlay> overlays) {
        boolean hasAudio = audioDecoder != null;
        boolean videoExtracted = false, videoDecoded = false, videoEncoded = false;
        // Without audio, the audio stages start out finished, so the loop condition and the audio
        // steps ignore them.
        boolean audioExtracted = !hasAudio, audioDecoded = !hasAudio, audioEncoded = !hasAudio;
        MediaFormat videoOutputFormat = null, audioOutputFormat = null;
        int videoMuxTrack = -1, audioMuxTrack = -1;
        boolean muxing = false;
        int frames = 0;
        // Index of a decoded audio buffer held until the encoder has a free input buffer, or -1
        // when none is held.
        int pendingAudio = -1;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo audioEncodedInfo = new MediaCodec.BufferInfo();

        while (!videoEncoded || !audioEncoded) {
            // A pipeline runs until its encoder reports its output format, then waits until the
            // muxer has started, because the muxer cannot take samples before its tracks are
            // added. With audio, the muxer needs both formats, so whichever pipeline is first
            // waits for the other.
            boolean videoFlowing = videoOutputFormat == null || muxing;
            boolean audioFlowing = audioOutputFormat == null || muxing;

            if (!videoExtracted && videoFlowing) videoExtracted = feed(videoExtractor, videoDecoder);
            if (!audioExtracted && audioFlowing) audioExtracted = feed(audioExtractor, audioDecoder);

            if (!videoDecoded && videoFlowing) {
                int index = videoDecoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index >= 0) {
                    // Codec-config and empty buffers are released without rendering, so no wait
                    // follows for them.
                    boolean render = info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0;
                    videoDecoder.releaseOutputBuffer(index, render);
                    if (render) {
                        // Rendering the buffer sends the frame to the SurfaceTexture.
                        // awaitNewImage blocks until it arrives, drawFrame draws it with its
                        // overlay, and swapBuffers hands the result to the encoder.
                        renderer.awaitNewImage();
                        renderer.drawFrame(overlayAt(overlays, info.presentationTimeUs));
                        // Converts microseconds to the nanoseconds EGL expects, so 33,366 µs
                        // becomes 33,366,000 ns.
                        encoderSurface.setPresentationTime(info.presentationTimeUs * 1000);
                        encoderSurface.swapBuffers();
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        videoDecoded = true;
                        // An encoder fed through a surface has no input buffer that could carry
                        // the end-of-stream flag, so the end is signalled on the encoder directly.
                        videoEncoder.signalEndOfInputStream();
                    }
                }
            }

            // No further decoded buffer is taken while one is still waiting for the encoder.
            if (!audioDecoded && pendingAudio < 0 && audioFlowing) {
                int index = audioDecoder.dequeueOutputBuffer(audioInfo, TIMEOUT_US);
                if (index >= 0) {
                    if ((audioInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        audioDecoder.releaseOutputBuffer(index, false);
                    } else {
                        pendingAudio = index;
                    }
                }
            }
            if (pendingAudio >= 0) {
                int index = audioEncoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    ByteBuffer source = audioDecoder.getOutputBuffer(pendingAudio);
                    ByteBuffer target = audioEncoder.getInputBuffer(index);
                    int size = Math.min(audioInfo.size, target.capacity());
                    if (source != null && size > 0) {
                        source.position(audioInfo.offset).limit(audioInfo.offset + size);
                        target.clear();
                        target.put(source);
                    }
                    // The decoder's flags are passed through, so its end of stream reaches the
                    // encoder with the last buffer. Releasing the decoder buffer afterwards frees
                    // it only once its data has been copied.
                    audioEncoder.queueInputBuffer(index, 0, Math.max(size, 0), audioInfo.presentationTimeUs, audioInfo.flags);
                    audioDecoder.releaseOutputBuffer(pendingAudio, false);
                    pendingAudio = -1;
                    if ((audioInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) audioDecoded = true;
                }
            }

            if (!videoEncoded && videoFlowing) {
                int index = videoEncoder.dequeueOutputBuffer(info, TIMEOUT_US);
                // Usually the first result after start. The format is kept for addTrack, and from
                // here on this pipeline waits for the muxer.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    videoOutputFormat = videoEncoder.getOutputFormat();
                } else if (index >= 0) {
                    // Codec-config buffers are not written as samples, because the output format
                    // given to addTrack already carries that data.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        muxer.writeSampleData(videoMuxTrack, videoEncoder.getOutputBuffer(index), info);
                        frames++;
                        if (listener != null) listener.onFrameEncodeStateChanged(frames);
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) videoEncoded = true;
                    videoEncoder.releaseOutputBuffer(index, false);
                }
            }

            if (!audioEncoded && audioFlowing) {
                int index = audioEncoder.dequeueOutputBuffer(audioEncodedInfo, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    audioOutputFormat = audioEncoder.getOutputFormat();
                } else if (index >= 0) {
                    if ((audioEncodedInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && audioEncodedInfo.size > 0) {
                        muxer.writeSampleData(audioMuxTrack, audioEncoder.getOutputBuffer(index), audioEncodedInfo);
                    }
                    if ((audioEncodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) audioEncoded = true;
                    audioEncoder.releaseOutputBuffer(index, false);
                }
            }

            // Runs once: tracks are added video first, then audio, and the muxer is started before
            // any sample is written.
            if (!muxing && videoOutputFormat != null && (!hasAudio || audioOutputFormat != null)) {
                videoMuxTrack = muxer.addTrack(videoOutputFormat);
                if (hasAudio) audioMuxTrack = muxer.addTrack(audioOutputFormat);
                muxer.start();
                muxing = true;
            }
        }
    }

    /** Queues the extractor's next sample into the decoder; true once the end was queued. */
    private static boolean feed(MediaExtractor extractor, MediaCodec decoder) {
        // With no free input buffer, this returns false and the sample is tried again on the next
        // pass.
        int index = decoder.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) return false;
        int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
        // readSampleData returns a negative size at the end of the track. An empty buffer carrying
        // the end flag is queued, and the true result stops further feeding.
        if (size < 0) {
            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return true;
        }
        // The sample's time and flags go with it, so the decoder keeps the source timing and sync
        // frames.
        decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), extractor.getSampleFlags());
        extractor.advance();
        return false;
    }

    /** The encoder's input surface as the current EGL (GLES 2) drawing surface. */
    private static class EncoderSurface {
        private final Surface surface;
        private EGLDisplay display;
        private EGLContext eglContext;
        private EGLSurface eglSurface;

        EncoderSurface(Surface surface) {
            this.surface = surface;
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // Fills in the EGL major and minor version.
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                throw new IllegalStateException("EGL could not be initialised");
            }
            int[] attributes = {
                    EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // Asks for at most one matching config. A count of zero means the device offers no
            // recordable GLES 2 config.
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
            if (count[0] == 0) throw new IllegalStateException("No recordable EGL config");
            eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            // The window surface wraps the encoder's input Surface, so each swapBuffers submits
            // one frame to the encoder.
            eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        }

        void makeCurrent() {
            EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);
        }

        /**
         * Sets the timestamp of the frame submitted by the next swapBuffers.
         */
        void setPresentationTime(long nanos) {
            EGLExt.eglPresentationTimeANDROID(display, eglSurface, nanos);
        }

        void swapBuffers() {
            EGL14.eglSwapBuffers(display, eglSurface);
        }

        void release() {
            // The context is unbound before the surface and context are destroyed and the display
            // is terminated. The encoder's input Surface is released last.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglTerminate(display);
            surface.release();
        }
    }

    /**
     * Receives the decoder's frames on a SurfaceTexture and draws each one, then the overlay
     * picture if any, onto the current EGL surface.
     */
    private static class FrameRenderer implements SurfaceTexture.OnFrameAvailableListener {
        /**
         * Shared by both programs. It passes positions through and transforms the texture
         * coordinates by uTexMatrix.
         */
        private static final String VERTEX =
                "uniform mat4 uTexMatrix;\n"
                        + "attribute vec4 aPosition;\n"
                        + "attribute vec4 aTexCoord;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "void main() {\n"
                        + "  gl_Position = aPosition;\n"
                        + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
                        + "}\n";
        /**
         * Decoder frames arrive in an external texture, which needs the OES extension and its own
         * sampler type.
         */
        private static final String FRAGMENT_VIDEO =
                "#extension GL_OES_EGL_image_external : require\n"
                        + "precision mediump float;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "uniform samplerExternalOES sTexture;\n"
                        + "void main() { gl_FragColor = texture2D(sTexture, vTexCoord); }\n";
        /**
         * Overlay pictures are ordinary 2D textures.
         */
        private static final String FRAGMENT_PICTURE =
                "precision mediump float;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "uniform sampler2D sTexture;\n"
                        + "void main() { gl_FragColor = texture2D(sTexture, vTexCoord); }\n";

        private final Object frameLock = new Object();
        private boolean frameAvailable;
        private final int width;
        private final int height;
        private final int videoTexture;
        private final SurfaceTexture surfaceTexture;
        private final Surface surface;
        private final int videoProgram;
        private final int pictureProgram;
        private final FloatBuffer quad;
        private final FloatBuffer videoCoords;
        private final FloatBuffer pictureCoords;
        private final float[] videoMatrix = new float[16];
        /**
         * Picture coordinates need no transform, so they are drawn with the identity matrix.
         */
        private final float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

        FrameRenderer(int width, int height) {
            this.width = width;
            this.height = height;
            videoProgram = createProgram(VERTEX, FRAGMENT_VIDEO);
            pictureProgram = createProgram(VERTEX, FRAGMENT_PICTURE);
            // The four clip-space corners drawn as a triangle strip, which covers the whole
            // viewport.
            quad = floats(-1, -1, 1, -1, -1, 1, 1, 1);
            videoCoords = floats(0, 0, 1, 0, 0, 1, 1, 1);
            // Bitmaps are uploaded top row first, so the picture's texture runs top to bottom.
            TextureRegion whole = new TextureRegion(width, height, 0, 0, width, height);
            pictureCoords = floats(whole.u1, whole.v2, whole.u2, whole.v2, whole.u1, whole.v1, whole.u2, whole.v1);
            videoTexture = createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            // The SurfaceTexture receives decoder frames into videoTexture. The Surface wrapping
            // it is what the decoder is configured with.
            surfaceTexture = new SurfaceTexture(videoTexture);
            surfaceTexture.setOnFrameAvailableListener(this);
            surface = new Surface(surfaceTexture);
        }

        Surface getSurface() {
            return surface;
        }

        @Override
        public void onFrameAvailable(SurfaceTexture texture) {
            synchronized (frameLock) {
                frameAvailable = true;
                frameLock.notifyAll();
            }
        }

        /** Waits (up to 2.5 s) for the decoder's frame and latches it into the video texture. */
        void awaitNewImage() {
            synchronized (frameLock) {
                // The wait repeats until the flag is set or the deadline passes, so early or
                // spurious wake-ups loop. After 2.5 s without a frame it throws.
                long deadline = System.currentTimeMillis() + 2500;
                while (!frameAvailable) {
                    long wait = deadline - System.currentTimeMillis();
                    if (wait <= 0) throw new IllegalStateException("No frame from the decoder");
                    try {
                        frameLock.wait(wait);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new IllegalStateException(e);
                    }
                }
                // The flag is cleared before the frame is latched, so the next call waits for a
                // new frame.
                frameAvailable = false;
            }
            // Latches the newest frame into videoTexture. This needs the EGL context current on
            // this thread.
            surfaceTexture.updateTexImage();
        }

        void drawFrame(Overlay overlay) {
            GLES20.glViewport(0, 0, width, height);
            // The SurfaceTexture's matrix maps the quad's coordinates onto the valid, correctly
            // oriented part of the frame.
            surfaceTexture.getTransformMatrix(videoMatrix);
            draw(videoProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTexture, videoCoords, videoMatrix);
            if (overlay != null) {
                // Nothing here enables blending, so the full-viewport picture, whose own
                // background is black, covers the video frame completely.
                draw(pictureProgram, GLES20.GL_TEXTURE_2D, overlay.texture, pictureCoords, identity);
            }
        }

        private void draw(int program, int target, int texture, FloatBuffer coords, float[] texMatrix) {
            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(target, texture);
            // Attribute and uniform locations are looked up on every draw, so one method serves
            // both programs.
            int position = GLES20.glGetAttribLocation(program, "aPosition");
            int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
            GLES20.glEnableVertexAttribArray(position);
            // Two floats per vertex, tightly packed (stride 0), read straight from the direct
            // buffer.
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
            GLES20.glEnableVertexAttribArray(texCoord);
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, coords);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(position);
            GLES20.glDisableVertexAttribArray(texCoord);
        }

        void release() {
            surface.release();
            surfaceTexture.release();
            // Deleting programs needs the EGL context, so this must run before encoderSurface is
            // released.
            GLES20.glDeleteProgram(videoProgram);
            GLES20.glDeleteProgram(pictureProgram);
        }

        /**
         * Linear filtering and clamp-to-edge wrapping are also the settings an external texture
         * accepts. The texture is left bound so the caller can upload into it.
         */
        static int createTexture(int target) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(target, textures[0]);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            return textures[0];
        }

        private static int createProgram(String vertexSource, String fragmentSource) {
            int program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexSource));
            GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
            GLES20.glLinkProgram(program);
            int[] linked = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
            // A failed link throws with GL's log for the program.
            if (linked[0] != GLES20.GL_TRUE) throw new IllegalStateException(GLES20.glGetProgramInfoLog(program));
            return program;
        }

        private static int compile(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            // A failed compile throws with the shader's log.
            if (compiled[0] == 0) throw new IllegalStateException(GLES20.glGetShaderInfoLog(shader));
            return shader;
        }

        private static FloatBuffer floats(float... values) {
            // GL reads vertex data from direct buffers in native byte order, 4 bytes per float.
            // The position is reset to 0 so reading starts at the first value.
            FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            buffer.put(values).position(0);
            return buffer;
        }
    }
}
