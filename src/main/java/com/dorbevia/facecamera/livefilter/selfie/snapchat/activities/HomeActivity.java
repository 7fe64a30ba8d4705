/*
 * Serves as the app's home screen, routing camera capture, gallery picks and the saved-photos
 * screen through permission requests and activity results keyed by request codes. Permission codes
 * 101 to 104 resume a gallery pick with result code 1, the camera, the photo list and a gallery
 * pick with result code 11. Results 1 and 2 lead to StartCropActivity and result 11 to
 * FrameActivity, behind an interstitial when online or directly otherwise. photoPath carries the
 * camera file from openCamera to the code-2 result, and the back button drives a rating-prompt
 * counter in default shared preferences.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.safedk.android.utils.Logger;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.File;

import unnamed.AdFailureHandler;
import unnamed.AdManager;
import unnamed.DelayedNavigation;
import unnamed.HomeClickListener;
import unnamed.ImageCache;
import unnamed.LoadPictureTask;
import unnamed.PermissionRequester;
import unnamed.RatingDialogClickListener;
import unnamed.ReviewCallback;
import unnamed.ShowAdRunnable;
import unnamed.TadaClickListener;

public class HomeActivity extends AppCompatActivity {
   public static Bitmap sharedBitmap;
   public static String sharedPath;
   public ImageView cameraButton;
   public ImageView galleryButton;
   // Absolute path of the file the camera writes its picture to
   public String photoPath;
   /**
    * Default shared preferences holding "ratingGiven" and the back-press counter "ratingCnt";
    * assigned in onCreate and read in onBackPressed.
    */
   public SharedPreferences preferences;

   /**
    * Opens the saved-photos screen; when online, what happens next is left to the interstitial
    * callbacks, otherwise it goes there once permissions allow.
    */
   public final void openMyPhotos() {
      if(AdManager.isNetworkAvailable(this)) {
         // loadState is set to 2 before every showInterstitial call in this class.
         AdManager.loadState = 2;
         AdManager.showInterstitial(this, new ShowAdRunnable(this, 5), new AdFailureHandler(this));
      } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
         startActivitySafely(this, new Intent(this, Activity_MyPhotosactivity.class));
      } else if(PermissionRequester.checkCameraPermission(this) + PermissionRequester.checkStoragePermission(this) != 0) {
         this.requestCameraAndStoragePermission(103);
      } else {
         startActivitySafely(this, new Intent(this, Activity_MyPhotosactivity.class));
      }

   }

   /**
    * Starts the system camera and asks it to write a full-size picture into temp.jpg under the
    * app's external Pictures directory; the result comes back to onActivityResult with code 2.
    */
   public final void openCamera() {
      Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
      // If no activity can handle the capture intent, nothing happens at all.
      if(captureIntent.resolveActivity(this.getPackageManager()) != null) {
         File photoFile = null;

         Uri photoUri;
         try {
            // Every capture targets the same file name; if the directory is unavailable, the
            // resulting exception is caught and a toast is shown.
            photoFile = new File(new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toURI()), "temp.jpg");
            this.photoPath = photoFile.getAbsolutePath();
         } catch (Exception e) {
            Toast.makeText(this, "Error occurred while creating the File", Toast.LENGTH_SHORT).show();
            photoFile = null;
         }

         if(photoFile != null && this.photoPath != null) {
            photoUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", photoFile);
            // "output" is the capture extra naming where the camera writes the image, given here
            // as a FileProvider content URI.
            captureIntent.putExtra("output", photoUri);
            // On API 21 and older the URI is also attached as clip data with read and write URI
            // grants, so the camera app may write through it.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
               captureIntent.setClipData(ClipData.newRawUri("", photoUri));
               captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            startActivityForResultSafely(this, captureIntent, 2);
         } else {
            Toast.makeText(this, "Error occurred while creating the File", Toast.LENGTH_SHORT).show();
         }
      }

   }

   /**
    * Online, it runs LoadPictureTask with taskIntent and the path; offline, it starts targetIntent
    * directly with the path in the "picture" extra. Callers in this class pass two identical
    * intents.
    */
   public final void launchWithPicture(final Intent taskIntent, final String picturePath, final Intent targetIntent) {
      if(AdManager.isNetworkAvailable(this)) {
         (new LoadPictureTask(this, taskIntent, picturePath)).execute();
      } else {
         startActivitySafely(this, targetIntent.putExtra("picture", picturePath));
      }

   }

   /**
    * Always asks for camera and write-storage together; the results handler inspects only the
    * first grant, the camera one.
    */
   public final void requestCameraAndStoragePermission(int requestCode) {
      ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if(requestCode == 1 && resultCode == RESULT_OK) {
         if(data != null) {
            // The "_data" column holds the file system path of the picked media, which the later
            // screens receive instead of the content URI.
            String[] projection = new String[]{"_data"};
            Cursor cursor = this.getContentResolver().query(data.getData(), projection, null, null, null);
            if(cursor != null) {
               int column = cursor.getColumnIndex(projection[0]);
               String imagePath = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
               cursor.close();
               // A null path (also given for an empty cursor or one without the column), like a
               // null cursor below, shows the no_image toast instead of continuing.
               if(imagePath != null) {
                  try {
                     if(AdManager.isNetworkAvailable(this)) {
                        AdManager.loadState = 2;
                        // The final argument 1 goes to both callbacks here, against 0 in the
                        // code-11 branch.
                        AdManager.showInterstitial(this, new DelayedNavigation(this, imagePath, 1), new DelayedNavigation(this, imagePath, 1));
                     } else {
                        this.launchWithPicture(new Intent(this.getApplicationContext(), StartCropActivity.class), imagePath, new Intent(this.getApplicationContext(), StartCropActivity.class));
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  // Returning here keeps the later request-code checks from running for the same
                  // result.
                  return;
               }

               Toast.makeText(this, this.getString(R.string.no_image), Toast.LENGTH_SHORT).show();
               return;
            }

            Toast.makeText(this, this.getString(R.string.no_image), Toast.LENGTH_SHORT).show();
            return;
         }
      }

      if(requestCode == 11 && resultCode == RESULT_OK) {
         if(data != null) {
            String[] projection = new String[]{"_data"};
            Cursor cursor = this.getContentResolver().query(data.getData(), projection, null, null, null);
            if(cursor != null) {
               int column = cursor.getColumnIndex(projection[0]);
               String imagePath = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
               cursor.close();
               if(imagePath != null) {
                  if(AdManager.isNetworkAvailable(this)) {
                     AdManager.loadState = 2;
                     // Same flow as code 1, but with 0 to the callbacks and FrameActivity when
                     // offline.
                     AdManager.showInterstitial(this, new DelayedNavigation(this, imagePath, 0), new DelayedNavigation(this, imagePath, 0));
                  } else {
                     this.launchWithPicture(new Intent(this.getApplicationContext(), FrameActivity.class), imagePath, new Intent(this.getApplicationContext(), FrameActivity.class));
                  }

                  return;
               }

               Toast.makeText(this, this.getString(R.string.no_image), Toast.LENGTH_SHORT).show();
               return;
            }

            Toast.makeText(this, this.getString(R.string.no_image), Toast.LENGTH_SHORT).show();
            return;
         }
      }

      // The camera result needs no data; the picture is the file at photoPath chosen in
      // openCamera.
      if(requestCode == 2 && resultCode == RESULT_OK) {
         if(AdManager.isNetworkAvailable(this)) {
            AdManager.loadState = 2;
            AdManager.showInterstitial(this, new AdFailureHandler(this), new ReviewCallback(this, 7));
         } else {
            this.launchWithPicture(new Intent(this.getApplicationContext(), StartCropActivity.class), this.photoPath, new Intent(this.getApplicationContext(), StartCropActivity.class));
         }
      }

   }

   @Override
   public final void onBackPressed() {
      // Once a rating is recorded, back simply closes the screen.
      if(this.preferences.getBoolean("ratingGiven", false)) {
         this.finish();
      } else if(this.preferences.getInt("ratingCnt", 0) == ImageCache.ratingPromptCount || this.preferences.getInt("ratingCnt", 0) == 0) {
         android.content.SharedPreferences.Editor editor = this.preferences.edit();
         editor.putInt("ratingCnt", 1);
         editor.apply();
         Dialog dialog = new Dialog(this);
         // The transparent ColorDrawable below lets the rate_d layout draw its own background.
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(R.layout.rate_d);

         try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         } catch (NullPointerException e) {
            e.printStackTrace();
         }

         Button cancelButton = dialog.findViewById(R.id.cancel);
         dialog.findViewById(R.id.okay).setOnClickListener(new RatingDialogClickListener(this, dialog, 0));
         cancelButton.setOnClickListener(new RatingDialogClickListener(this, dialog, 1));
         dialog.show();
      } else {
         android.content.SharedPreferences.Editor editor = this.preferences.edit();
         // Between prompts each back press only advances the counter and closes the screen.
         editor.putInt("ratingCnt", this.preferences.getInt("ratingCnt", 0) + 1);
         editor.apply();
         this.finish();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      try {
         this.setContentView(R.layout.activity_home);
         AdManager.loadAds(this, true, false, true);
         this.findViewById(R.id.btn_home).setOnClickListener(new HomeClickListener(this, 0));
         this.preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
         this.cameraButton = this.findViewById(R.id.btn_camera);
         this.galleryButton = this.findViewById(R.id.btn_gallery);
         this.cameraButton.setOnClickListener(new HomeClickListener(this, 1));
         this.galleryButton.setOnClickListener(new HomeClickListener(this, 2));
         this.findViewById(R.id.btn_frame).setOnClickListener(new HomeClickListener(this, 3));
         ImageView myCreationButton = this.findViewById(R.id.btn_mycreation);
         myCreationButton.setOnClickListener(new TadaClickListener(this, myCreationButton));
      } catch (Exception e) {
         // Any setup failure is only logged, so fields assigned after the failing step keep their
         // null default.
         Log.e("XXX", e.getLocalizedMessage());
      }

   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // An empty result array, as when the request is interrupted, does nothing.
      if(grantResults != null && grantResults.length > 0) {
         switch(requestCode) {
         case 101:
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               // Picks any image type through the system picker; result code 1 leads on to
               // StartCropActivity.
               Intent pickIntent = new Intent("android.intent.action.PICK");
               pickIntent.setType("image/*");
               startActivityForResultSafely(this, pickIntent, 1);
            } else {
               Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
            }
            break;
         case 102:
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               // The camera is opened only after the grant, since openCamera itself does not check
               // permissions.
               this.openCamera();
            } else {
               Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
            }
            break;
         case 103:
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               startActivitySafely(this, new Intent(this, Activity_MyPhotosactivity.class));
            } else {
               Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
            }
            break;
         case 104:
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               Intent pickIntent = new Intent("android.intent.action.PICK");
               pickIntent.setType("image/*");
               // Result code 11 routes this pick to FrameActivity instead.
               startActivityForResultSafely(this, pickIntent, 11);
            } else {
               Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
            }
            break;
         default:
            break;
         }
      }

   }

    // Logs the call and starts the activity for a result unless the intent is null
    public static void startActivityForResultSafely(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) return;
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
