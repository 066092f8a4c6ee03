/*
 * A single adapter class that serves many roles through one untyped target field. Each interface
 * or helper method casts target to the type it needs, so an instance supports only the methods
 * that match what it was given: a Service, the application, an option bundle, a dispatch task, a
 * consumer, an image plane, a quirk holder or a capture session holder. A mismatched call throws
 * ClassCastException. Besides the forwarding methods, the class holds two JPEG routines and a
 * pending-update flush.
 */
package camera2;

import capture.CaptureListener;
import codec.EncodeException;
import component.CaptureMetadata;
import component.OptionBundle;
import component.OptionBundleProvider;
import component.ResultConsumer;
import consumer.ConsumerAdapter;
import core.CaptureSessionHolder;
import core.ImageConversionException;
import core.ImageData;
import coroutine.CoroutineUtils;
import app.di.ApplicationComponent;
import di.ServiceComponentImpl;
import dispatch.DispatchTask;
import dispatch.ProcessedImage;
import exif.ExifReader;
import image.ImageInput;
import metadata.ExifData;
import metadata.GeometryConstants;
import quirk.QuirkHolder;
import task.JpegEncoder;

import android.app.Service;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import com.bf.aidoll.di.DollApplication;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentAdapter implements OptionBundleProvider, CaptureListener, ServiceComponentBuilder, ComponentSupplier, ResultConsumer {
    public Object target;


    /**
     * Static, so target is not involved. Encoding applies the crop and rotation, Exif is parsed
     * back from the encoded bytes, and the output describes the cropped image. For example, a crop
     * of (100, 50, 740, 530) gives size 640×480, a crop rect of (0, 0, 640, 480) and a matrix
     * shifted by (-100, -50).
     */
    public static ProcessedImage encodeJpegWithExif(ImageInput imageInput) throws ImageConversionException {
        ProcessedImage processedImage = imageInput.processed;
        ImageData imageData = (ImageData) processedImage.imageData;
        Rect cropRect = processedImage.cropRect;
        ExifData exifData;
        byte[] encode = null;
        try {
            encode = JpegEncoder.encode(imageData, cropRect, imageInput.quality, processedImage.rotationDegrees);
        } catch (EncodeException e) {
            throw new ImageConversionException("Failed to encode the image to JPEG.", e);
        }
        try {
            exifData = new ExifData(new ExifReader(new ByteArrayInputStream(encode)));
        } catch (IOException e2) {
            throw new ImageConversionException("Failed to extract Exif from YUV-generated JPEG", e2);
        }
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        Matrix matrix = processedImage.matrix;
        RectF rectF = GeometryConstants.EMPTY_RECT;
        // The matrix is copied, so postTranslate leaves the input ProcessedImage's matrix
        // unchanged.
        Matrix matrix2 = new Matrix(matrix);
        matrix2.postTranslate(-cropRect.left, -cropRect.top);
        return new ProcessedImage(encode, exifData, 256, size, rect, processedImage.rotationDegrees, matrix2, processedImage.metadata);
    }

    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponent build() {
        // service must be called first: checkBuilderRequirement fails while target is unset, and
        // each call returns a new ServiceComponentImpl.
        Preconditions.checkBuilderRequirement((Service) this.target, Service.class);
        return new ServiceComponentImpl();
    }

    @Override // dagger.hilt.android.internal.managers.ComponentSupplier
    public Object get() {
        // target must be the DollApplication; every call builds a new component.
        ApplicationContextModule module = Preconditions.checkNotNull(new ApplicationContextModule((DollApplication) this.target));
        Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
        return new ApplicationComponent(module);
    }

    @Override
    public OptionBundle getOptions() {
        return (OptionBundle) this.target;
    }

    /**
     * Failures are ignored; only a success runs the DispatchTask held in target.
     */
    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onSuccess(Object obj) {
        ((DispatchTask) this.target).run();
    }

    public ComponentAdapter() {
    }


    public ComponentAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        ((ConsumerAdapter) this.target).accept(obj);
    }

    /**
     * Errors are only logged under the observer-to-consumer tag and are not passed to the
     * consumer.
     */
    @Override
    public void onError(Throwable th) {
        CoroutineUtils.logError("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponentBuilder service(Service service) {
        this.target = Preconditions.checkNotNull(service);
        return this;
    }

    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    /**
     * Requires target to be a QuirkHolder. When the quirk is present, the first plane's bytes are
     * trimmed as described below; without it they are copied whole. Either way, Exif, size, crop,
     * rotation, matrix and metadata come over unchanged, and only the bytes and the format are
     * replaced.
     */
    public ProcessedImage toJpegImage(ImageInput imageInput, int format) {
        byte[] jpegArray;
        ProcessedImage processedImage = imageInput.processed;
        ImageData imageData = (ImageData) processedImage.imageData;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) ((QuirkHolder) this.target).quirk;
        int start = 0;
        if (quirk != null) {
            ByteBuffer buffer = imageData.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            jpegArray = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(jpegArray);
            // Both scans start at offset 2, past the two bytes where a JPEG's own start marker
            // sits.
            int searchPos = 2;
            int markerPos = 2;
            // Walks the JPEG segments; when no SOS marker is reached, the data is cut from the first SOI marker found
            while (true) {
                byte marker;
                // Bytes are signed, so -1 is 0xFF, the marker prefix. Four bytes must remain to
                // read a marker and its length.
                if (markerPos + 4 <= capacity && (marker = jpegArray[markerPos]) == -1) {
                    if (marker != -1 || jpegArray[markerPos + 1] != -38) {
                        // The next marker lies the big-endian segment length plus 2 bytes ahead.
                        // For example, bytes 0x00 0x10 at +2 and +3 give 16 + 2, so markerPos
                        // moves from 2 to 20.
                        markerPos += (((jpegArray[markerPos + 2] & 0xff) << 8) | (jpegArray[markerPos + 3] & 0xff)) + 2;
                        continue;
                    }
                } else {
                    while (true) {
                        int next = searchPos + 1;
                        if (next > capacity) {
                            start = -1;
                            break;
                        }
                        // -40 is 0xD8, so the first 0xFF 0xD8 pair at or after offset 2 becomes
                        // the new start.
                        if (jpegArray[searchPos] == -1 && jpegArray[next] == -40) {
                            start = searchPos;
                            break;
                        }
                        searchPos = next;
                    }
                    if (start == -1) {
                        break;
                    }
                }
                // This is reached with start 0 when the walk hits 0xFF 0xDA, and then the copy
                // only trims the array to the buffer's limit. Otherwise it drops every byte before
                // the start marker that was found.
                jpegArray = Arrays.copyOfRange(jpegArray, start, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer2 = imageData.getPlanes()[0].getBuffer();
            jpegArray = new byte[buffer2.capacity()];
            ((Buffer) buffer2).rewind();
            buffer2.get(jpegArray);
        }

        byte[] bArr = jpegArray;
        ExifData exifData = processedImage.exif;
        Objects.requireNonNull(exifData);
        Size size = processedImage.size;
        Matrix matrix = processedImage.matrix;
        CaptureMetadata metadata = processedImage.metadata;
        Rect cropRect = processedImage.cropRect;
        int rotationDegrees = processedImage.rotationDegrees;
        return new ProcessedImage(bArr, exifData, format, size, cropRect, rotationDegrees, matrix, metadata);
    }

    /**
     * Requires target to be a CaptureSessionHolder. Under the pendingUpdate lock, the queued mode
     * is taken and cleared in one step, so each value is consumed at most once. It is applied only
     * if it differs from the current mode: a queued 1 with mode 0 calls applyUpdate, while a
     * queued 0 with mode 0 is dropped.
     */
    public void flushPending() {
        CaptureSessionHolder captureSessionHolder = (CaptureSessionHolder) this.target;
        AtomicReference atomicReference = captureSessionHolder.pendingUpdate;
        synchronized (atomicReference) {
            Integer num = (Integer) captureSessionHolder.pendingUpdate.getAndSet(null);
            if (num != null) {
                if (num.intValue() != captureSessionHolder.getCaptureMode()) {
                    captureSessionHolder.applyUpdate();
                }
            }
        }
    }
}
