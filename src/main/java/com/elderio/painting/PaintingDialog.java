/*
 * Full-screen painting dialog that wires a floating toolbar to a DrawingView, a colour picker, a
 * movable text label and several option dialogs. Toolbar actions reach a(), which sets mode before
 * opening the colour picker so ColorChangeListener knows which target to recolour. The text dialog
 * replaces textInput each time it opens, and its listeners edit textInput and textView directly.
 * Saving renders the whole parent layout to a bitmap and hands it to AddMemoryActivity, so the
 * context must be that activity.
 */
package com.elderio.painting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.a.o;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.rubensousa.floatingtoolbar.FloatingToolbar;
import com.elderio.activity.AddMemoryActivity;
import com.elderio.util.ImageSaver;
import com.intimejournalsecret.R;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PaintingDialog extends Dialog implements FloatingToolbar.a_2 {

    /**
     * Static, so ColorChangeListener reaches it through the class and every instance shares it.
     */
    public static RelativeLayout drawingLayout;
    DrawingView drawingView;
    private FloatingActionButton fab;
    private RelativeLayout parentLayout;
    /**
     * Set by FontPickerClickListener and dismissed by FontItemClickListener.
     */
    o alertDialog = null;
    o.a_2 dialogBuilder = null;
    AmbilWarnaDialog colorPicker;
    private FloatingToolbar toolbar;
    Context context;
    // target of the picked colour: 0 background, 1 brush, 2 text
    int mode = 0;
    EditText textInput;
    TextView textView;

    public PaintingDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.context = context;
        setContentView(R.layout.painting_dialog);
        initViews();
        toolbar.setClickListener(this);
        toolbar.a(fab);
    }

    private void initViews() {
        toolbar = findViewById(R.id.floatToolbar);
        fab = findViewById(R.id.fab_paint);
        parentLayout = findViewById(R.id.parent_layout);
        drawingLayout = findViewById(R.id.drawing_layout);
        textView = findViewById(R.id.painting_text);
        textView.setOnTouchListener(new TextDragListener(this));
        // The cast requires the dialog to be created from an AddMemoryActivity; any other context
        // throws ClassCastException.
        Display display = ((AddMemoryActivity) context).getWindow().getWindowManager().getDefaultDisplay();
        // The drawing bitmap takes the full display size, independent of the layout's measured
        // size.
        drawingView = new DrawingView(context, display.getWidth(), display.getHeight());
        drawingLayout.addView(drawingView);
        // One picker, starting at white, serves background, brush and text colouring; its callback
        // reads mode on each OK.
        colorPicker = new AmbilWarnaDialog(context, Color.WHITE, new ColorChangeListener(this));
    }

    @Override
    public void a(MenuItem clickedMenuItem) {
        switch (clickedMenuItem.getItemId()) {
            case R.id.action_undo:
                drawingView.undo();
                break;
            case R.id.action_save:
                saveDrawing();
                break;
            case R.id.action_slct_bg:
                // mode is set before any picker opens, since it is read only when OK is pressed.
                mode = 0;
                showBackgroundDialog();
                break;
            case R.id.action_brush_color:
                mode = 1;
                colorPicker.show();
                break;
            case R.id.action_brush_size:
                showBrushSizeDialog();
                break;
            case R.id.action_add_text:
                showTextDialog();
                break;
        }
    }

    private void showTextDialog() {
        // A fresh view each time, so textInput refers to the latest dialog and earlier typed text
        // is not carried into the field.
        View view = getLayoutInflater().inflate(R.layout.add_text_paint_dialog, null);
        textInput = view.findViewById(R.id.edt_add_text);
        SeekBar textSizeSeekBar = view.findViewById(R.id.seek_bar_add_text);
        RelativeLayout slctTextColor = view.findViewById(R.id.layout_select_text_color);
        RelativeLayout fontPicker = view.findViewById(R.id.layout_select_font_style);
        textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeChangeListener(this));
        slctTextColor.setOnClickListener(new TextColorClickListener(this));
        fontPicker.setOnClickListener(new FontPickerClickListener(this));
        // The OK handler copies the text and typeface to textView; colour and size reach textView
        // directly through their own listeners.
        new o.a_2(context)
                .a(android.R.string.ok, new TextConfirmListener(this))
                .b(view)
                .c();
    }

    @Override
    public void b(MenuItem clickedMenuItem) {

    }

    private void saveDrawing() {
        // Renders parentLayout, including background, strokes and placed text, into its drawing
        // cache.
        parentLayout.setDrawingCacheEnabled(true);
        parentLayout.buildDrawingCache();
        Bitmap bmpDraw = parentLayout.getDrawingCache();
        // If the cache or the saved path is null, nothing is added and the dialog stays open.
        if (bmpDraw != null) {
            Bitmap bmp = Bitmap.createBitmap(bmpDraw);
            AddMemoryActivity addMemoryActivity = (AddMemoryActivity)context;
            String path = new ImageSaver().saveBitmap(bmp, context);
            if (path != null) {
                // The activity receives both the file path and the in-memory bitmap.
                addMemoryActivity.addImage(path, bmp);
                dismiss();
            }
        }
    }

    private void showBrushSizeDialog() {
        View view = getLayoutInflater().inflate(R.layout.paint_brush_size, null);
        SeekBar seekBar = view.findViewById(R.id.seek_bar_paint);
        ImageView imageView = view.findViewById(R.id.image_paint);
        // The listener resizes the preview while dragging and applies the width only when the drag
        // stops.
        seekBar.setOnSeekBarChangeListener(new StrokeSizeChangeListener(this, imageView));
        new o.a_2(context).a(R.string.set_brush_size)
                .b(view)
                .c();
    }

    private void showBackgroundDialog() {
        // Colour opens the picker with mode 0 already set by a(); image starts TrunculateActivity;
        // cancel's handler is empty.
        new o.a_2(context)
                .a(R.string.select_option)
                .a(R.string.color, new ColorDialogClickListener(this))
                .b(R.string.image, new OpenTrunculateListener(this))
                .c(R.string.cancel, new DialogCancelListener(this))
                .c();
    }

}
