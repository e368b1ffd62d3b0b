#!/bin/sh
# Makes the stub server's placeholder media with Debian's ffmpeg (run from this folder; the output is committed).
# Per theme <id>: <id>_thumb.png, <id>_preview.mp4 (H.264 + AAC sine), <id>_theme.webm (lyrical VP8, particle VP9,
# half-transparent solid colour + Opus sine), <id>_grad.png; per category cat<id>.png; promo.png.
set -e
cd "$(dirname "$0")/media"
F="ffmpeg -hide_banner -loglevel error -y"
png() { $F -f lavfi -i "color=c=$2:s=160x90" -frames:v 1 "$1"; }
theme() { # id colour freq vcodec
  png "$1_thumb.png" "$2"
  $F -f lavfi -i "gradients=s=160x90:c0=$2:c1=black:n=2:seed=1" -frames:v 1 "$1_grad.png"
  $F -f lavfi -i "color=c=$2:s=320x180:r=10:d=1" -f lavfi -i "sine=f=$3:d=1" -c:v libx264 -preset veryfast -crf 40 \
     -pix_fmt yuv420p -c:a aac -b:a 16k -ac 1 -ar 22050 -shortest -movflags +faststart "$1_preview.mp4"
  $F -f lavfi -i "color=c=$2@0.4:s=320x180:r=10:d=1,format=yuva420p" -f lavfi -i "sine=f=$3:d=1" -c:v "$4" -b:v 40k \
     -pix_fmt yuva420p -auto-alt-ref 0 -c:a libopus -b:a 16k -ac 1 -shortest "$1_theme.webm"
}
theme ly101 crimson 440 libvpx;  theme ly102 orange 494 libvpx;     theme ly103 steelblue 523 libvpx
theme ly104 gold 587 libvpx;     theme ly105 slateblue 659 libvpx;  theme ly106 hotpink 698 libvpx
theme pt201 cyan 330 libvpx-vp9; theme pt202 purple 370 libvpx-vp9; theme pt203 darkorange 392 libvpx-vp9
theme pt204 white 415 libvpx-vp9; theme pt205 magenta 466 libvpx-vp9; theme pt206 yellowgreen 554 libvpx-vp9
png cat18.png gray; png cat19.png red; png cat20.png navy; png cat21.png orange
png cat24.png gray; png cat25.png cyan; png cat26.png green; png cat27.png purple
$F -f lavfi -i "color=c=teal:s=320x180" -frames:v 1 promo.png
